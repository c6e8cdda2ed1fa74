/*
 * Dialog fragment for a tapped map POI. It titles itself with the POI name and searches the
 * player's resources for one lying within 2 metres of the POI. The integer ids decoded from that
 * resource's desc JSON are listed through PoiAdapter. The state value decides whether the capture
 * button is visible. A counter of capture presses, reset each time the view is created, is
 * subtracted from the player's unused pet count when the dialog closes, and then the main screen
 * refreshes.
 */
package com.mr.lbs.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mr.lbs.R;
import com.mr.lbs.adapter.PoiAdapter;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.network.GRPC;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

@SuppressLint("ValidFragment")
public class PoiDialog extends DialogFragment {
    private TextView titleText;
    private ListView listView;
    private PoiAdapter adapter;
    private ImageView ibtnClose;
    private Button btnCapture;
    /**
     * Resource matched to the POI. It stays null when no resource is in range.
     */
    private Base.Resource point;
    private List mList = new ArrayList();
    /**
     * Ids shown by the adapter. loadData replaces this list object outright.
     */
    private List idList = new ArrayList();
    private MapPoi poi;
    private Context context;
    //是否可以进行捕捉
    private STATE state;
    /**
     * Capture presses since the view was created, settled against Player.unusedPetNumber in
     * onDismiss.
     */
    private int petNum = 0;

    /**
     * Takes arguments instead of being a no-argument constructor, which the ValidFragment
     * suppression permits. context, poi and state are set only here.
     */
    public PoiDialog(Context context, MapPoi poi, STATE state) {
        Log.i("mtg", "Poiog构造函数");
        this.context = context;
        this.poi = poi;
        this.state = state;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Log.i("mtg", "PoiDialog　onCreateView");
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        petNum = 0;
        View view = inflater.inflate(R.layout.dialog_poi, null);
        initView(view);
        // Must run before initListView, because it swaps in a new idList object that the adapter
        // has to receive.
        loadData();
        initListView(view);
        getAddress();
        return view;
    }

    private void getAddress() {
        String name = poi.getName();
        titleText.setText(name);
    }

    private void initListView(View view) {
        listView = (ListView) view.findViewById(R.id.item_poi_listview);
        adapter = new PoiAdapter(idList, context);
        listView.setAdapter(adapter);
    }

    private void initView(View view) {
        titleText = (TextView) view.findViewById(R.id.item_poi_title);
        ibtnClose = (ImageView) view.findViewById(R.id.dialog_poi_btn_close);
        ibtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameVoicePlayerKt.playerVoiceByClick1();
                getDialog().cancel();
            }
        });
        btnCapture = (Button) view.findViewById(R.id.dialog_poi_btn_add_monster);
        if (point == null) {
            Toast.makeText(context, "此玩法暂未开放", Toast.LENGTH_SHORT).show();;
        }
        //如果点击的是探测器
        if(state== STATE.DETECTOR){
            btnCapture.setVisibility(View.INVISIBLE);
        }


        btnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameVoicePlayerKt.playerVoiceByClick1();
                petNum++;
                if (point == null) {
                    Gson gson = new Gson();
                    idList.add(11);
                    adapter.notifyDataSetChanged();
                } else {

                    idList.add("22");
                    adapter.notifyDataSetChanged();

                }

            }
        });
        btnCapture.setOnClickListener(null);

    }


    private void loadData() {

        List<Base.Resource> list = GRPC.getInstance().resourceList(Player.uid, 100, 1, 100);
        for (Base.Resource i : list) {
            LatLng l = new com.baidu.mapapi.model.LatLng(i.getLatitude(), i.getLongitude());

            LatLng l2 = new LatLng(poi.getPosition().latitude, poi.getPosition().longitude);

            // DistanceUtil measures in metres. The first resource under 2 m becomes point, and its
            // desc, an integer JSON array such as "[3,7]", replaces idList.
            if (DistanceUtil.getDistance(l, l2) < 2) {
                Gson g = new Gson();
                point = (Base.Resource) i;
                idList = g.fromJson(point.getDesc(), new TypeToken<List<Integer>>() {
                }.getType());
                break;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        //更新未使用宠物数并刷新首页UI
        Player.unusedPetNumber -= petNum;
        MainActivity.mainActivity.reFreshUi();


    }


    /**
     * MY_MINE leaves the capture button visible, and DETECTOR hides it.
     */
    public enum STATE {
        MY_MINE, DETECTOR
    }

}
