/*
 * Gson type token that keeps the generic ArrayList<Tip> type, which erasure would otherwise drop
 * at runtime.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.Tip;

import java.util.ArrayList;

class TipListType extends TypeToken<ArrayList<Tip>> {
}
