package com.dramenex.storemobile.event;

/**
 * 登录完成：posted when another login flow has finished, so the store login screen closes.
 */
public class LoginRoleEvent {
}
