/*
 * Gson type token that keeps the generic ArrayList<Fap> type, which erasure would otherwise drop
 * at runtime.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment;

import com.google.gson.reflect.TypeToken;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.Fap;

import java.util.ArrayList;

class FaqListType extends TypeToken<ArrayList<Fap>> {
}
