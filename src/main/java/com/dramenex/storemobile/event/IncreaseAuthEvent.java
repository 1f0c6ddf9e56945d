package com.dramenex.storemobile.event;

/**
 * 信用卡已认证：posted after a card is verified, so the card list reloads.
 */
public class IncreaseAuthEvent {
}
