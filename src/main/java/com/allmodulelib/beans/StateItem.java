/*
 * A state's id and name; toString returns the name, so a spinner showing the item displays it,
 * while getStateId gives the number.
 */
package com.allmodulelib.beans;

/** One state; a spinner shows its name. */
public class StateItem {
    final int stateId;
    final String stateName;

    public StateItem(int stateId, String stateName) {
        this.stateId = stateId;
        this.stateName = stateName;
    }

    public int getStateId() {
        return stateId;
    }

    @Override
    public String toString() {
        return stateName;
    }
}
