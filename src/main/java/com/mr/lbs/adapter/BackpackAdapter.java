/*
 * Fills a grid of backpack cells from a list of BagItemModel entries and reuses cell views through
 * a ViewHolder stored as the view tag. Each cell shows the item image and count. When the item's
 * desc holds JSON it is parsed into a BagMonsterBean, and hero battle cards swap the count for a
 * two-segment progress bar. Battle cards with a grade get a grade label and a grade-specific
 * background through ViewUtil; other cells get the plain grid background. showGuideView separately
 * places a highlight overlay on a target view.
 */
package com.mr.lbs.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.library_guid.Guide;
import com.mr.lbs.library_guid.GuideBuilder;
import com.mr.lbs.library_guid.SimpleComponent;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

public class BackpackAdapter extends BaseAdapter {

    private Context mContext;


    /**
     * Starts empty, so getCount is 0 after the one-argument constructor. The other constructor and
     * setBagList replace this reference with the caller's list.
     */
    private List<BagItemModel> bagList = new ArrayList<>();

    private int showTime = 0;

    public BackpackAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public BackpackAdapter(Context context, List<BagItemModel> bagItemModels) {
        super();
        this.mContext = context;
        this.bagList = bagItemModels;
    }

    @Override
    public int getCount() {
        return bagList.size();
    }

    @Override
    public Object getItem(int position) {
        return bagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id moves with its position when the list
        // changes.
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflated with a null parent, so layout params declared on the item layout's root are
            // not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_bag, null);
            holder = new ViewHolder();
            holder.img = convertView.findViewById(R.id.bag_img);
            holder.number = convertView.findViewById(R.id.bag_text_number);
            holder.tvGrade = convertView.findViewById(R.id.tv_grade);
            holder.bgCard = convertView.findViewById(R.id.bg_card);
            holder.petSpgbLayout=convertView.findViewById(R.id.petSpgbLayout);
            holder.pgbSegment=convertView.findViewById(R.id.pgb_segment);
            holder.tvSegmentNum=convertView.findViewById(R.id.tv_segment_num);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        BagItemModel bagItemModel = bagList.get(position);
        // Entries whose image or number is -1 get an empty cell and return the view at once.
        if(bagItemModel.getImg()==-1 || bagItemModel.getNumber()==-1){
            holder.img.setBackgroundResource(0);
            holder.number.setText("");
            holder.tvGrade.setVisibility(View.GONE);
            holder.petSpgbLayout.setVisibility(View.GONE);
            holder.bgCard.setBackground(mContext.getDrawable(R.drawable.ic_bag_grid));
            return convertView;
        }
        // Resets to the default state with the count visible, because a reused view may still
        // carry the hero-card layout from another position.
        holder.petSpgbLayout.setVisibility(View.GONE);
        holder.number.setVisibility(View.VISIBLE);
        bagItemModel = bagList.get(position);
        String desc=bagItemModel.getDesc();
        holder.img.setBackgroundResource(bagItemModel.getImg());

        holder.number.setText(bagItemModel.getNumber()+"");
        BagMonsterBean bagMonsterBean=null;
       // A desc of "no" marks an item with no monster data. bagMonsterBean then stays null, and
       // the grade label below leaves out the level.
       if(!desc.equals("no")){
         bagMonsterBean = new Gson().fromJson(desc, BagMonsterBean.class);
           CodeFactoryTest.isHeroBattleCard(bagItemModel.getSortCode());
           if(CodeFactoryTest.isHeroBattleCard(bagItemModel.getSortCode())){
               holder.number.setVisibility(View.GONE);
               holder.petSpgbLayout.setVisibility(View.VISIBLE);

               // The segment bar is out of 2, so a segment of 1 fills half of it.
               holder.pgbSegment.setMax(2);
               int segmen=bagMonsterBean.getSegment();
               holder.pgbSegment.setProgress(bagMonsterBean.getSegment());
               holder.tvSegmentNum.setText(segmen+"/2");
           }else {
               holder.number.setVisibility(View.VISIBLE);
               holder.petSpgbLayout.setVisibility(View.GONE);
           }
        }

        String grade = CodeFactoryTest.getPetGradeByCode(bagItemModel.getSortCode());//获取等级

        // An empty grade, or a sort code that is not a battle card, hides the grade label and uses
        // the default cell background.
        if (!grade.equals("") && CodeFactoryTest.isBattleCard(bagItemModel.getSortCode())) {
            holder.tvGrade.setVisibility(View.VISIBLE);
            if(bagMonsterBean==null){
                holder.tvGrade.setText(grade);
            }else {
                // E.g. grade "S" with level 3 shows "S—3".
                holder.tvGrade.setText(grade+"—"+bagMonsterBean.getLevel());
            }

            ViewUtil.setBgCard(holder.bgCard, mContext, grade);
        } else {
            holder.tvGrade.setVisibility(View.GONE);
            // Context.getDrawable needs API 21, which the NewApi suppression on getView covers.
            holder.bgCard.setBackground(mContext.getDrawable(R.drawable.ic_bag_grid));
        }

        return convertView;
    }

    private static class ViewHolder {
        private ImageView img;
        private TextView number;
        private TextView tvGrade;
        private RelativeLayout bgCard;
        private RelativeLayout petSpgbLayout;
        private ProgressBar pgbSegment;
        private TextView tvSegmentNum;
        Base.Mine mine=Base.Mine.newBuilder()
                .setAddress("sss")
                .setId(1)
                .build();

    }

    /**
     * Builds a guide overlay that dims the screen at alpha 150 and highlights target with corner
     * 20 and padding 10. It blocks outside touches and does not draw over the target. mContext
     * must be an Activity, or the cast at show fails.
     */
    public void showGuideView(View target){
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(target)
                .setFullingViewId(R.id.bg_grid)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new SimpleComponent(""));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show((Activity) mContext);
    }

    /**
     * Keeps the caller's list. BaseAdapter redraws only after notifyDataSetChanged, and this
     * method does not call it.
     */
    public void setBagList(List<BagItemModel> bagList) {
        this.bagList = bagList;
    }

    /**
     * Returns the list the adapter reads from, so changes to it show up on the next redraw.
     */
    public List<BagItemModel> getBagList(){
        return bagList;
    }
}
