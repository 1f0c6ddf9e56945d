package com.dramenex.storemobile.event;

/**
 * 门店资料下一步
 * nextStep is the index of the wizard page to show, 0 to 3.
 */
public class StoreNextEvent {

    private int nextStep;

    public StoreNextEvent(int nextStep) {
        this.nextStep = nextStep;
    }

    public int getNextStep() {
        return nextStep;
    }
}
