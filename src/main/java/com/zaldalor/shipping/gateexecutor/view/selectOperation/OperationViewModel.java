package com.zaldalor.shipping.gateexecutor.view.selectOperation;

/**
 * One operation tile: the process it selects, its title, its image, the animated image shown while
 * it is recommended, its background, and whether it is enabled and recommended for the last found
 * container.
 */
public class OperationViewModel {
    private final String id;
    private final CharSequence title;
    private final int imageResource;
    private final int animationResource;
    private final int backgroundResource;
    private final boolean enabled;
    private final boolean recommendedToUse;

    public OperationViewModel(String id, CharSequence title, int imageResource, int animationResource,
                              int backgroundResource, boolean enabled, boolean recommendedToUse) {
        this.id = id;
        this.title = title;
        this.imageResource = imageResource;
        this.animationResource = animationResource;
        this.backgroundResource = backgroundResource;
        this.enabled = enabled;
        this.recommendedToUse = recommendedToUse;
    }

    public String getId() {
        return id;
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getAnimationResource() {
        return animationResource;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRecommendedToUse() {
        return recommendedToUse;
    }
}
