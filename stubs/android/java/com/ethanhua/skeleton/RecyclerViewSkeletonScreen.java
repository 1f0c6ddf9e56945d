// Stand-in for Skeleton (com.ethanhua.skeleton), which no Maven repository serves:
// show() puts an adapter into the RecyclerView that shows `count` rows of the skeleton layout
// (with shimmer, a pulsing overlay in the shimmer colour); hide() puts the real adapter back.
// With frozen(true) the list ignores touches while the skeleton shows.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * With frozen(true) the stub blocks the list's touches through an item-touch listener, whereas the
 * Skeleton library freezes the RecyclerView's layout while the skeleton shows.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final SkeletonAdapter skeletonAdapter;
    private final boolean frozen;
    private final RecyclerView.OnItemTouchListener blockTouches = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }
    };

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        frozen = builder.frozen;
        skeletonAdapter = new SkeletonAdapter(builder);
    }

    private void show() {
        recyclerView.setAdapter(skeletonAdapter);
        if (frozen) {
            recyclerView.addOnItemTouchListener(blockTouches);
        }
    }

    @Override
    public void hide() {
        if (recyclerView.getAdapter() != skeletonAdapter) {
            return;
        }
        recyclerView.removeOnItemTouchListener(blockTouches);
        recyclerView.setAdapter(actualAdapter);
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Builder options;

        SkeletonAdapter(Builder options) {
            this.options = options;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            View skeleton = LayoutInflater.from(parent.getContext()).inflate(options.layoutRes, row, false);
            row.setLayoutParams(new RecyclerView.LayoutParams(skeleton.getLayoutParams().width,
                    skeleton.getLayoutParams().height));
            row.addView(skeleton);
            if (options.shimmer) {
                View shine = new View(parent.getContext());
                // With no color() call the stub falls back to a fixed translucent white, whereas
                // the Skeleton library uses its own default shimmer colour resource.
                shine.setBackgroundColor(options.colorRes == 0 ? 0x33FFFFFF
                        : ContextCompat.getColor(parent.getContext(), options.colorRes));
                shine.setAlpha(0.6f);
                row.addView(shine, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewGroup row = (ViewGroup) holder.itemView;
            if (options.shimmer) {
                AlphaAnimation pulse = new AlphaAnimation(0f, 1f);
                pulse.setDuration(options.duration);
                pulse.setRepeatMode(Animation.REVERSE);
                pulse.setRepeatCount(Animation.INFINITE);
                row.getChildAt(1).startAnimation(pulse);
            }
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            View shine = ((ViewGroup) holder.itemView).getChildAt(1);
            if (shine != null) {
                shine.clearAnimation();
            }
        }

        @Override
        public int getItemCount() {
            return options.count;
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int colorRes;
        private boolean shimmer = true;
        private int angle = 20;
        private boolean frozen = true;
        private int duration = 1000;
        private int count = 10;
        private int layoutRes;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.adapter = recyclerView.getAdapter();
        }

        /** The real adapter, put back by hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        /** The shimmer colour (a colour resource). */
        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** The tilt of the shimmer band; kept, as the plain overlay here has no band. */
        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        /** One shimmer pass, in milliseconds. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
