// Stand-in for androidx.cardview.widget.CardView (AndroidX CardView library), which no reachable
// registry serves: a FrameLayout drawn on a rounded card background whose colour can be set.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable cardBackground = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardBackground.setColor(Color.WHITE);
        cardBackground.setCornerRadius(2 * context.getResources().getDisplayMetrics().density);
        setBackground(cardBackground);
    }

    public void setCardBackgroundColor(int color) {
        cardBackground.setColor(color);
    }
}
