package com.dramenex.storemobile.bean;

/**
 * 推送消息
 * Posted on EventBus when a push message arrives; the home page then reloads its takings.
 */
public class AliPushBean {
}
