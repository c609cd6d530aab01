// Stand-in for NewbieGuide (com.app.hubert.guide.listener): told when a guide page's layout has been shown.
package com.app.hubert.guide.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(@NonNull View view, @NonNull Controller controller);
}
