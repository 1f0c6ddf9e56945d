package com.dramenex.storemobile.event;

/**
 * 商品已变更：posted after products are added, so the product list reloads.
 */
public class ProductEvent {
}
