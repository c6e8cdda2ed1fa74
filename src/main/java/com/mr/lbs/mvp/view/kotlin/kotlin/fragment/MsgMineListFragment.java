/*
 * The mine tab of the message dialog: lists the player's mine messages (message type 1), each
 * content parsed into a MsgMine and shown by MsgMineAdapter. A message whose status is 1 has an
 * unclaimed kill reward; any other status counts as claimed. The empty view shows when no mine
 * message exists.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.MsgMineAdapter;
import com.mr.lbs.model.Player;
import com.mr.lbs.msgmodel.MsgMine;
import com.mr.lbs.utils.network.GRPC;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

/**
 * 地雷消息
 */
public class MsgMineListFragment extends Fragment {

    /**
     * Loads the list each time the view is created: onViewCreated finds the list and empty views
     * and calls initData, which asks GRPC for the messages of Player.uid. From those messages,
     * initData keeps only the type 1 entries and turns each one's JSON content into a MsgMine with
     * Gson. It then hands the list to a new MsgMineAdapter. The activity saved in onAttach is the
     * adapter's context and is cleared again in onDetach.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Activity mContext;
    private ListView lvMsgMineList;
    private View dataEmpty;
    /**
     * One list object lives for the fragment's lifetime; initData clears it before filling, so a
     * second view creation does not double the entries.
     */
    private ArrayList<MsgMine> mineList = new ArrayList<>();

    public MsgMineListFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments bundle so they survive the fragment being recreated;
     * onCreate reads them back.
     */
    public static MsgMineListFragment newInstance(String param1, String param2) {
        MsgMineListFragment fragment = new MsgMineListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_mine_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lvMsgMineList = (ListView) view.findViewById(R.id.lv_msg_mine_list);
        dataEmpty = view.findViewById(R.id.data_empty);
        // Must follow both findViewById calls, since initData sets visibility and the adapter on
        // those views.
        initData();
    }

    private void initData() {
        List<Base.Message> msgList = GRPC.getInstance().messageList(Player.uid, 1, 1, 25, 25);
        mineList.clear();
        Gson g = new Gson();
        for (Base.Message i : msgList) {
            // Messages of any other type in the same reply are skipped, so only mine entries reach
            // the adapter.
            if (i.getType() == 1) {
                MsgMine m = g.fromJson(i.getContent(), MsgMine.class);
                // Pick state and message id are not taken from the JSON but from the message
                // itself; status 1 gives setPick(false), status 2 gives setPick(true).
                m.setPick(i.getStatus() != 1);
                m.setMsgId(i.getId());
                mineList.add(m);
            }
        }

        // The adapter is still set when the list is empty, so the list view is cleared rather than
        // left with old rows.
        if (mineList.size() == 0) {
            dataEmpty.setVisibility(View.VISIBLE);
        } else {
            dataEmpty.setVisibility(View.GONE);
        }
        lvMsgMineList.setAdapter(new MsgMineAdapter(mContext, mineList));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onViewCreated, so mContext is already set when initData passes it
        // to the adapter.
        mContext = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding a detached activity.
        mContext = null;
    }
}
