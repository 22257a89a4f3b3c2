/*
 * Pet movement states, saved by ordinal, so constant order matters.
 */
package com.dorlaro.fox_tamer.Util.DataStorage.Pet;

public enum EPosition {
    FOLLOWING, STOPPED, WANDERING;
}
