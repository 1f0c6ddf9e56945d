package com.dramenex.storemobile.event;

/**
 * 采购单已保存：posted after a purchase order is saved, so the purchase list reloads.
 */
public class PurchaseAddEvent {
}
