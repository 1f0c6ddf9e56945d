package com.dramenex.storemobile.event;

/**
 * 门店已新增：posted after a sub-store is submitted, so the store list reloads.
 */
public class NewAddStoreEvent {
}
