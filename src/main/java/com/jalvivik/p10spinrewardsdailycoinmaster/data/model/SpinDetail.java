/*
 * Holds one spin or coin reward record with plain getters and setters, and builds a localized
 * title from its coin and spin counts.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.data.model;

import android.content.Context;

import androidx.annotation.Keep;

import com.spins.coinmasterdailylink.spinreward.R;

import java.io.Serializable;

@Keep
public class SpinDetail implements Serializable {

    private int id;

    private String name;
    private String love;
    private String token;

    private String content;

    private String seen;
    private String created_at_format;
    private int coin;
    private int spin;


    public String getName() {
        return name;
    }

    public String getLove() {
        return love;
    }

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getContent() {
        return content;
    }

    public String getSeen() {
        return seen;
    }

    public String getCreated_at_format() {
        return created_at_format;
    }

    public int getCoin() {
        return coin;
    }

    public int getSpin() {
        return spin;
    }

    /**
     * Picks a format by which count is zero, testing coin first. Coin 0 and spin 25 gives
     * format_spin with 25. Coin 500 and spin 0 gives format_coin with 500. Both zero gives
     * format_spin with 0.
     */
    public String getTitle(Context context) {
        if (coin == 0) {
            return context.getString(R.string.format_spin, spin);
        } else if (spin == 0) {
            return context.getString(R.string.format_coin, coin);
        } else {
            // When both counts are nonzero, coin is passed before spin, so the string resource
            // must take its arguments in that order.
            return context.getString(R.string.format_spin_coin, coin, spin);
        }
    }

    public void setLove(String love) {
        this.love = love;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }

    public void setCreated_at_format(String created_at_format) {
        this.created_at_format = created_at_format;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setSpin(int spin) {
        this.spin = spin;
    }
}
