/*
 * Movement modes for a tamed rabbit, saved by ordinal, so order matters.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit;

public enum EPosition
{
    FOLLOWING,
    STOPPED,
    WANDERING
}
