/*
 * Backs a two-page pager: page 0 shows the operation selection and page 1 shows the confirmation
 * history. getItem creates a new fragment for each of the two positions and returns null for any
 * other. getTitle gives the selection title for position 0 and the history title for every other
 * position.
 */
package com.zaldalor.shipping.gateexecutor.view.confirmOperation;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.res.Resources;

import androidx.legacy.app.FragmentPagerAdapter;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.view.historyScreen.ConfirmationHistoryFragment;
import com.zaldalor.shipping.gateexecutor.view.selectOperation.SelectOperationFragment;

public class SelectOperationPagerAdapter extends FragmentPagerAdapter {

    public static int SelectOperation = 0;
    public static int HistoryScreen = 1;

    public SelectOperationPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == SelectOperation) {
            return new SelectOperationFragment();
        }

        if (position == HistoryScreen) {
            return new ConfirmationHistoryFragment();
        }

        return null;
    }

    public CharSequence getTitle(int position, Resources resources) {
        if (position == SelectOperation) {
            return resources.getString(R.string.title_select_operation_activity);
        } else {
            return resources.getString(R.string.title_history_activity);
        }
    }

    @Override
    public int getCount() {
        // The count is fixed at 2, matching the two page constants.
        return 2;
    }
}
