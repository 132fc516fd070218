/*
 * Row data for one workplace tile: the Group to report when it is picked, its label, its image and
 * background resource ids, and whether it is enabled. WorkplacesAdapter binds these values to a
 * tile, and for a disabled entry it opens a limited-functionality dialog instead of reporting the
 * Group.
 */
package com.zaldalor.shipping.gateexecutor.view.selectWorkplace;

import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;

public class WorkplaceViewModel {
    private int backgroundResource;
    private int imageResource;
    private CharSequence title;
    private Group group;
    private boolean isEnabled;

    public WorkplaceViewModel(Group group, CharSequence title, int imageResource, int backgroundResource, boolean isEnabled) {
        this.group = group;
        this.title = title;
        this.imageResource = imageResource;
        this.backgroundResource = backgroundResource;
        this.isEnabled = isEnabled;
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public Group getGroup() {
        return group;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
