/*
 * Lays out a fixed-width StepIndicator beside a vertical column of frame slots, one slot per
 * fragment, and puts each fragment from the nested adapter into its own slot. setAdapter builds
 * the slots, gives each a fresh view id, and has the adapter add or reattach every fragment in one
 * transaction under a tag built from that id and the position. It commits the transaction, then
 * sets the indicator's step count. jumpNextStep moves the indicator to a position and copies each
 * slot's current height into it, matching slot i to step i.
 */
package com.quavavel.mc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavavel.mc.view.util.UnitTransformUtil;
import com.quavavel.mc.view.util.ViewIdGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * 步骤容器，
 * 说明：
 *   1、此容器可以用来制备以步骤为流程的页面，实现分步骤的 View 切换
 *   2、切换机制使用的是 Adapter 的方式，所有的与栈的问题都自己维护
 *
 * 使用：
 * 关键字：StepView
 * （1）参照基本的使用方式将View控件拖拽到指定位置
<pre>
{@code
<com.quavavel.mc.view.StepViewPager
    android:id="@+id/step_view_pager"
    android:layout_width="match_parent"
    android:layout_height="match_parent">

</com.quavavel.mc.view.StepViewPager>
}
</pre>
 *
 * （2）将各个步骤的逻辑处理编写成 Fragment ，动态添加到 StepViewPager 中，处理好各个步骤之间的逻辑
 *
 * （3）StepIndicator 的使用方式为
 *<pre>
 * {@code
 *         StepIndicator step = findViewById(R.id.py_step_view);
 *         step.setSteps(mFragmentList.size());
 *         step.init();    //启动该方法，初始化外观，StepViewPager类会帮助调用，其余情况下需自己显式调用
 *         step.setIndicatorWidth(dip2px(this, 48f));    //设置宽度，该类无自适应机制，因此需显式设置，StepViewPager 类下可以自动页面适应
 *         step.updateStepBySelectedPosition(position);    //更新和切换 fragment 的位置
 *  }
 *  </pre>
 *
 */

public class StepViewPager extends LinearLayout {

    @SuppressWarnings("unused")
    private static final String TAG = "StepViewPager";
    /**
     * Vertical column with one FrameLayout slot per adapter position, in position order;
     * updateIndicatorHeight reads the children by that same index.
     */
    private LinearLayout mFragmentContainer;
    /**
     * Created in init, so getCurrentStep and jumpNextStep can be called before any adapter is set;
     * with no slots, no heights are copied.
     */
    private StepIndicator mStepIndicator;
    private TextPaint mTextPaint;
    /**
     * Holds the last non-null adapter given to setAdapter; a null argument leaves it unchanged.
     */
    private StepViewPagerAdapter mAdapter;
    /**
     * Given to dip2px in init to get the indicator's pixel width.
     */
    private static final int INDICATOR_WIDTH = 48;

   /**
    * Keeps the caller's fragment list and FragmentManager and collects adds and attaches in one
    * pending transaction until commit; all its members are private, so only the enclosing view
    * drives it.
    */
   public static class StepViewPagerAdapter {

       /**
        * The constructor replaces this with the caller's list itself, so later changes to that
        * list change getCount and getItem.
        */
       private List<Fragment> fragments = new ArrayList<>();
       private FragmentManager mFragmentManager;
       /**
        * Null while nothing is pending; instantiateItem opens it on first use and commit sets it
        * back to null.
        */
       private FragmentTransaction mCurTransaction = null;

       public StepViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
           this.mFragmentManager = fm;
           this.fragments = fragmentList;
       }

       /**
        * 使用一个命名机制，保证获取的同一个的 Fragment
        */
       private String makeFragmentName(int viewId, long id) {
           // Example: slot id 7 and item id 2 give the tag "android:switcher:7:2"; a new
           // setAdapter call makes new slot ids and so new tags.
           return "android:switcher:" + viewId + ":" + id;
       }

       /**
        * Reattaches a fragment already registered under the slot's tag, or else adds the list
        * entry at that position into the slot; nothing is committed here.
        */
       private void instantiateItem(ViewGroup container, int position) {

           // Later calls share this transaction, so setAdapter commits every slot at once.
           if (mCurTransaction == null) {
               mCurTransaction = mFragmentManager.beginTransaction();
           }
           final long itemId = this.getItemId(position);
           String name = makeFragmentName(container.getId(), itemId);
           Fragment fragment = mFragmentManager.findFragmentByTag(name);
           if (fragment != null) {
               mCurTransaction.attach(fragment);
           } else {
               fragment = this.getItem(position);

               mCurTransaction.add(container.getId(), fragment,
                       makeFragmentName(container.getId(), itemId));
           }

       }

       // 自己实现的获取机制
       private long getItemId(int position) {
           // Item id equals position, so a tag depends only on the slot id and the index.
           return position;
       }

       // 从列表中获取，这个列表是由 fragment 来构建的
       private Fragment getItem(int position) {
           return this.fragments.get(position);
       }

       private int getCount() {
           return this.fragments.size();
       }

       // 该方法为提交该事务
       private void commit() {
           // Does nothing when no transaction is pending; clearing the field lets the next
           // instantiateItem open a new one instead of reusing the committed one.
           if (mCurTransaction != null) {
               mCurTransaction.commit();
               mCurTransaction = null;
           }
       }
   }

    /**
     * Every constructor ends in init, so the indicator and the slot column exist before any other
     * method runs.
     */
    public StepViewPager(Context context) {
        super(context);
        init(null, 0);
    }

    public StepViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public StepViewPager(Context context,
                         AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public StepViewPager(Context context,
                         AttributeSet attrs,
                         int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    public int getCurrentStep() {
        return mStepIndicator.getCurrentStep();
    }

    /**
     * Updates the indicator first, then copies slot heights; a slot that has not been laid out
     * reports a height of 0.
     */
    public void jumpNextStep(int selectedposition) {
        mStepIndicator.updateStepBySelectedPosition(selectedposition);
        updateIndicatorHeight();
    }

    private void init(AttributeSet attrs, int defStyle) {



        // The attributes are obtained and released at once; no value is read from them.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.StepViewPager, defStyle, 0);

        a.recycle();

        mTextPaint = new TextPaint();
        mTextPaint.setFlags(TextPaint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        // 指示器的视图生成
        mStepIndicator = new StepIndicator(getContext());
        // The pixel width serves as the layout width, the indicator width and, divided by four,
        // the left padding; for example, 96 px gives 24 px of padding.
        int width = UnitTransformUtil.dip2px(getContext(), INDICATOR_WIDTH);
        mStepIndicator.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        mStepIndicator.setPadding(width/4, 0, 0, 0);
        mStepIndicator.setOrientation(LinearLayout.VERTICAL);
        mStepIndicator.setIndicatorWidth(width);

        // 布局容器生成
        mFragmentContainer = new LinearLayout(getContext());
        mFragmentContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFragmentContainer.setOrientation(LinearLayout.VERTICAL);

        // 添加到该布局中
        addView(mStepIndicator);
        // Added after the indicator; the outer layout keeps LinearLayout's default horizontal
        // orientation, so the indicator sits to the left of the column.
        addView(mFragmentContainer);

    }

    /**
     * 设置使用的 Adapter ，进行对应的分配，同时对 StepIndicator 进行初始化
     * @param adapter adapter
     */
    public void setAdapter(StepViewPagerAdapter adapter) {
        // A null adapter creates no slots and leaves the indicator as it was.
        if (adapter != null) {
            this.mAdapter = adapter;

            // Slots are appended to the column; slots from an earlier call are not removed.
            for (int i = 0; i < adapter.getCount(); i++) {
                FrameLayout fragmentSlot = new FrameLayout(getContext());

                mFragmentContainer.addView(fragmentSlot);

                int viewId;
                if (Build.VERSION.SDK_INT >= 17) {
                    viewId = View.generateViewId();
                } else {
                    viewId = ViewIdGenerator.nextId();
                }

                // The id must be set before instantiateItem, which uses it both as the
                // transaction's target container and in the tag.
                fragmentSlot.setId(viewId);

                // 将对应位置的 Fragment 放入该容器
                adapter.instantiateItem(fragmentSlot, i);

            }
            // 提交事务
            adapter.commit();
            // The indicator learns the count and initialises only after the fragments are
            // committed.
            mStepIndicator.setSteps(adapter.getCount());
            mStepIndicator.init();
        }


    }

    /**
     * Copies each slot's current height to the indicator step with the same index.
     */
    private void updateIndicatorHeight() {
        for (int i = 0; i < mFragmentContainer.getChildCount(); i++) {
            mStepIndicator.setHeight(i, mFragmentContainer.getChildAt(i).getHeight());
        }
    }


}
