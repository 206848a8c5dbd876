/*
 * Serializable base type whose concrete subclasses must each supply a display title through
 * getTitle.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.data.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public abstract class OfflineData implements Serializable {
    public abstract String getTitle();
}
