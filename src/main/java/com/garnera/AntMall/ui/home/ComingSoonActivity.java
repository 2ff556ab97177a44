/*
 * Shows a full-screen container that grows out of the screen centre as a circular reveal when the
 * activity opens, and shrinks back into that point before the activity closes. initViews stores
 * the centre once, and both the opening and closing animators reuse it. The container's diagonal
 * is the full radius. A tap on the container goes through the same path as back. Below Lollipop no
 * animation runs, and back falls through to the default behaviour.
 */
package com.garnera.AntMall.ui.home;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.utils.DisplayUtil;

@Route(path = AliRoutePath.Coming)
public class ComingSoonActivity extends BaseActivity {
    @BindView(R.id.container)
    RelativeLayout container;
    private int mCenterX;
    private int mCenterY;

    @Override
    protected void initViews() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).fitsSystemWindows(false).init();
        // The centre is taken from the screen size, not from the container. For example, a
        // 1080x1920 screen gives (540, 960).
        mCenterX = DisplayUtil.getScreenWidth(this) / 2;
        mCenterY = DisplayUtil.getScreenHeight(this) / 2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Posting defers the reveal until the container has been laid out. Its width and
            // height are still 0 before then, which would give a 0 radius.
            container.post(() -> {
                createRevealAnimator(mCenterX, mCenterY).start();
            });
        }
        // Tapping anywhere on the container starts the same shrink-and-finish sequence as the back
        // key.
        container.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initHeader() {

    }



    private Animator createRevealAnimator(int x, int y) {
        // The radius is the full diagonal, which is about 2203 for 1080x1920. Seen from the
        // centre, that is larger than needed, so the circle covers every corner.
        float hypotenuse = (float) Math.hypot(container.getHeight(), container.getWidth());
        Animator reveal = ViewAnimationUtils.createCircularReveal(container, x, y, 0, hypotenuse);
        reveal.setDuration(660);
        reveal.setInterpolator(new AccelerateDecelerateInterpolator());
        return reveal;
    }

    private Animator createFinishAnimator(int x, int y) {
        float hypotenuse = (float) Math.hypot(container.getHeight(), container.getWidth());
        // The radii are swapped from the reveal, so the circle shrinks from the full diagonal down
        // to 0.
        Animator reveal = ViewAnimationUtils.createCircularReveal(container, x, y, hypotenuse, 0);
        reveal.setDuration(660);
        reveal.setInterpolator(new AccelerateDecelerateInterpolator());
        // The activity finishes only through this listener, once the shrink has ended.
        reveal.addListener(finishListener);
        return reveal;
    }

    private Animator.AnimatorListener finishListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Hiding the container stops it from being drawn in full again between the end of the
            // clip and the activity closing.
            container.setVisibility(View.INVISIBLE);
            finish();
            // Empty enter and exit animations stop a window transition from playing over the
            // circular shrink.
            overridePendingTransition(R.anim.anim_none, R.anim.anim_none);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    @Override
    public void onBackPressed() {
        // On Lollipop and later, super is not called. The activity is closed only by
        // finishListener when the animator ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            container.post(() -> {
                createFinishAnimator(mCenterX, mCenterY).start();
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_coming_soon;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }
}
