package com.dramenex.storemobile.event;

/**
 * 切换门店：posted after the current store has changed, so the home screens reload.
 */
public class SwitchStoreEvent {
}
