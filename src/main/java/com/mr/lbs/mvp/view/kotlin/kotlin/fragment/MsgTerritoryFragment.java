/*
 * The territory tab of the message dialog. The game sends no territory message: no message type
 * is assigned to territories (the types in use are 1 mine, 2 battle, 3 consignment, 5 and 6
 * faction rewards) and nothing creates one, so the tab shows its empty view.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mr.lbs.R;

/**
 * 领地消息
 */
public class MsgTerritoryFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public MsgTerritoryFragment() {
        // Required empty public constructor
    }

    public static MsgTerritoryFragment newInstance(String param1, String param2) {
        MsgTerritoryFragment fragment = new MsgTerritoryFragment();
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
        return inflater.inflate(R.layout.fragment_msg_territory, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.data_empty).setVisibility(View.VISIBLE);
    }
}
