/*
 * Contract for card sources: item count, base elevation, and the card view per position.
 */
package com.pellavio.manage.adapter;

import android.view.View;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    int getCount();

    float getBaseElevation();

    View getCardViewAt(int position);
}
