package com.dramenex.storemobile.event;

/**
 * 登录过期：the network layer posts it when a reply says the login has expired.
 */
public class ReLoginEvent {
}
