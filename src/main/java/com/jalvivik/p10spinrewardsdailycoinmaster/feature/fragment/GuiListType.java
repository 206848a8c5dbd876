/*
 * Gson type token that keeps the generic ArrayList<Gui> type, which erasure would otherwise drop
 * at runtime.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.Gui;

import java.util.ArrayList;

class GuiListType extends TypeToken<ArrayList<Gui>> {
}
