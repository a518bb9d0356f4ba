package com.tallerix.chat.view.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.tallerix.chat.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Column of gift banners. put() shows a gift: a repeat of a gift already on screen (same gift from
 * the same sender, as the handler decides) adds to that banner; otherwise a new banner opens if
 * fewer than MAX_SHOW are up, else the gift waits its turn. A banner leaves once it has not been
 * refreshed for the gift's stay time.
 */
public class RewardLayout extends LinearLayout {
    private static final int MAX_SHOW = 2;
    private static final long CHECK_INTERVAL = 300;

    private RewardItemHandler adapter;
    private final List<View> shownViews = new ArrayList<>();
    private final LinkedList<RewardItem> waiting = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean checking;

    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            removeExpired();
            if (checking) {
                handler.postDelayed(this, CHECK_INTERVAL);
            }
        }
    };

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(RewardItemHandler adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public synchronized void put(RewardItem bean) {
        if (adapter == null || bean == null) {
            return;
        }
        for (View view : shownViews) {
            RewardItem shown = (RewardItem) view.getTag();
            if (adapter.checkUnique(shown, bean)) {
                adapter.onUpdate(view, shown, bean);
                shown.setTheLatestRefreshTime(System.currentTimeMillis());
                return;
            }
        }
        if (shownViews.size() < MAX_SHOW) {
            show(bean);
        } else {
            waiting.add(bean);
        }
        startChecking();
    }

    @SuppressWarnings("unchecked")
    private void show(RewardItem bean) {
        RewardItem item = (RewardItem) adapter.generateBean(bean);
        if (item == null) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_reward_gift, this, false);
        item.setTheLatestRefreshTime(System.currentTimeMillis());
        view = adapter.onInit(view, item);
        view.setTag(item);
        shownViews.add(view);
        addView(view);
        adapter.addAnim(view, item);
    }

    @SuppressWarnings("unchecked")
    private synchronized void removeExpired() {
        long now = System.currentTimeMillis();
        Iterator<View> it = shownViews.iterator();
        while (it.hasNext()) {
            View view = it.next();
            RewardItem item = (RewardItem) view.getTag();
            if (now - item.getTheLatestRefreshTime() < item.getTheGiftStay()) {
                continue;
            }
            it.remove();
            adapter.onComboEnd(item);
            AnimationSet out = adapter.outAnim();
            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    post(() -> {
                        removeView(view);
                        adapter.onKickEnd(item);
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(out);
        }
        while (shownViews.size() < MAX_SHOW && !waiting.isEmpty()) {
            show(waiting.removeFirst());
        }
        if (shownViews.isEmpty() && waiting.isEmpty()) {
            checking = false;
        }
    }

    private void startChecking() {
        if (!checking) {
            checking = true;
            handler.postDelayed(checkTask, CHECK_INTERVAL);
        }
    }

    public void onResume() {
        if (!shownViews.isEmpty() || !waiting.isEmpty()) {
            startChecking();
        }
    }

    public void onPause() {
        checking = false;
        handler.removeCallbacks(checkTask);
    }

    public void onDestroy() {
        onPause();
        waiting.clear();
        shownViews.clear();
        removeAllViews();
    }

    /**
     * What the layout asks of the banners of one item type.
     */
    public interface RewardItemHandler<T extends RewardItem> {
        /** Plays the entrance of a new banner. */
        void addAnim(View view, RewardItem item);

        int getGiftCount();

        /** Exit animation of a banner. */
        AnimationSet outAnim();

        /** Whether the two gifts belong to the same banner. */
        boolean checkUnique(T shown, T incoming);

        /** The copy a new banner keeps of the gift. */
        T generateBean(T bean);

        View onInit(View view, T bean);

        View onUpdate(View view, T shown, T incoming);

        void onComboEnd(T bean);

        void onKickEnd(T bean);
    }
}
