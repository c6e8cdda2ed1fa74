/*
 * Shows the task screen as a dialog-styled activity with a ViewPager of task fragments, and gates
 * closing and the info button on guide-progress values read from GuidUtil. onCreate reads the
 * guide steps first, then finds the views and builds the pages according to firstStep. It wires
 * the close and info clicks only when the guide allows it. The page listener keeps the title, the
 * two radio buttons and the position field in step with the shown page, and onClick reads that
 * position to choose the info text.
 */
package com.mr.lbs.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.adapter.TaskVpagerAdapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.TaskBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.fragment.TaskCollectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.fragment.TaskListFragment;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.TipsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务弹出界面的控制类
 */
public class DayTaskDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    private ViewPager vPager;
    private TaskVpagerAdapter vPagerAdapter;
    private ArrayList<Fragment> fragList=new ArrayList<>();
    private TextView taskTitle;
    public ImageButton btnClose;
    public ImageView btnInfo;
    private RadioGroup rg;
    private RadioButton rb1;
    private RadioButton rb2;
    /**
     * Index of the last selected page, set by the page listener. It starts at 0, matching the
     * first page shown, and onClick uses it to pick the info message.
     */
    private int position;
    private ListView taskLv;
    private List<TaskBean> taskArray;
    private long serverTime;
    private int step;
    private int firstStep;

    /**
     * Public, so code outside this class can set it; while it is true, onKeyDown swallows the back
     * key.
     */
    public boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dialog_task_view);
        //指引步骤
        step = GuidUtil.getInstance().getStep(this, Constant.GuidStep_TARGET);
        // firstStep decides both how many pages are built and whether listeners are attached, so
        // it must be read before initData and before the check below.
        firstStep=GuidUtil.getInstance().getStep(this, Constant.GuidStep_FIRSTTARGET);
        initView();
        initAdapter();
        initData();
        int temp = GuidUtil.getInstance().getGuideNewTask(this);
        // Listeners are attached only in this case; otherwise this class gives the close and info
        // buttons no click handler and does not check rb1 here. Example: firstStep 1 with a
        // new-task guide value of 0 wires both buttons.
        if(firstStep==1 && temp==0){
            initListener();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int temp = GuidUtil.getInstance().getGuideNewTask(this);
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            // Back is swallowed when there is no guide step, when the new-task guide value is 1,
            // or when flag is set, and in those cases the superclass is never called. Any other
            // key, or back when none of these hold, goes to the superclass.
            if(firstStep==0){
                return false;
            }
            if(temp==1){
                return false;
            }
            if(flag){
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only looks up views; the step it re-reads is the same value onCreate already stored before
     * calling it.
     */
    private void initView() {
        btnClose = (ImageButton) findViewById(R.id.bp_ibtn_close);
        vPager = (ViewPager) findViewById(R.id.vPager);
        taskTitle = (TextView) findViewById(R.id.task_title);
        btnInfo = (ImageView) findViewById(R.id.btn_info);
        rg = (RadioGroup) findViewById(R.id.rg);
        rb1 = (RadioButton) findViewById(R.id.rb1);
        rb2 = (RadioButton) findViewById(R.id.rb2);
        //得到当前的步骤
        step = GuidUtil.getInstance().getStep(this, Constant.GuidStep_TARGET);
    }
    private void initAdapter() {
    }
    private void initData() {
        // With firstStep 0 only the task list page exists, so the pager holds one page and page 1
        // is never selected; any other value adds the collect page as page 1.
        if(firstStep==0){ //没有教程步骤的
            TaskListFragment taskListFragment  = TaskListFragment.newInstance("","");
            fragList.add(taskListFragment);
            vPagerAdapter=new TaskVpagerAdapter(getSupportFragmentManager(), fragList);
        }else{ //任务教程
            //超过规定的步骤才有其他
            TaskListFragment taskListFragment  = TaskListFragment.newInstance("","");
            fragList.add(taskListFragment);
            TaskCollectFragment taskCollectFragment  = TaskCollectFragment.newInstance("","");
            fragList.add(taskCollectFragment);
            vPagerAdapter=new TaskVpagerAdapter(getSupportFragmentManager(), fragList);
        }
        vPager.setAdapter(vPagerAdapter);
        vPager.setCurrentItem(0);
        //滚动事件
        vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                LogUtils.i("mtg","onPageSelected:"+page);

                // Page 0 and page 1 each set their own title and check the matching radio button,
                // while any other index clears the title and leaves the buttons as they were. For
                // example, swiping to page 1 shows the second title, checks rb2 and stores 1 in
                // position.
                if (page == 0) {
                    taskTitle.setText("任务");
                    rb1.setChecked(true);
                    rb2.setChecked(false);
                } else if (page == 1) {
                    taskTitle.setText("好好学习");
                    rb1.setChecked(false);
                    rb2.setChecked(true);
                }else {
                    taskTitle.setText("");
                }
                position=page;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                LogUtils.i("mtg","onPageScrolled:"+position+" "+positionOffset+" "+positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.i("mtg","onPageScrollStateChanged"+state%2+" "+state);
            }
        });
    }
    public void initListener(){
        btnClose.setOnClickListener(this);
        btnInfo.setOnClickListener(this);
        // Checking rb1 matches the pager's starting page 0.
        rb1.setChecked(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.i("mtg","Task onNewIntent");
    }

    @Override
    public void onClick(View view) {
        GameVoicePlayerKt.playerVoiceByClick1();
        // A guide-task value of 1 blocks both close and info. This reads getGuideTask, a separate
        // value from the getGuideNewTask checks in onCreate and onKeyDown.
        int temp = GuidUtil.getInstance().getGuideTask(this);
        switch (view.getId()){
            case R.id.bp_ibtn_close:
                if(temp==1){ //指引状态中，不让点击关闭
                    return;
                }
                finish();
                break;
            case R.id.btn_info:
                if(temp==1){ //指引状态中，不让点击info
                    return;
                }
                // position comes from the page listener: 0 explains the task list, 1 the collect
                // page, and any other value shows no dialog.
                if(position==0){
                    TipsDialog.showMsgDialog(this,getWindow().getDecorView(),"任务简介","阵营需要每个人贡献一份力量！");
                }else if(position==1){
                    TipsDialog.showMsgDialog(this,getWindow().getDecorView(),"任务简介","收集完整可以兑换S阶灵兽碎片，可以在地图中“政府机构”中收集！");
                }
                break;
            default:
                break;
        }
    }
}
