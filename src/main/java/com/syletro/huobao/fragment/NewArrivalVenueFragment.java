/*
 * Shows a list of venues, passed in as fragment arguments, in a two-column grid that does not
 * scroll itself. newInstance stores the list as a Serializable under "D". onCreateView calls
 * initView before initData because initData sets the adapter on the RecyclerView that initView
 * looks up. An empty or null list leaves the grid without an adapter.
 */
package com.syletro.huobao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.adapter.GridItemDecoration;
import com.syletro.huobao.adapter.NewArricalVenueAdapter;
import com.syletro.huobao.model.VenueEntity;
import com.syletro.huobao.util.GeneralUtils;

import java.io.Serializable;
import java.util.List;

public class NewArrivalVenueFragment extends BaseFragment {
    private RecyclerView rv;
    private NewArricalVenueAdapter arricalVenueAdapter;
    private List<VenueEntity> list;

    public static NewArrivalVenueFragment newInstance(List<VenueEntity> list) {
        Bundle args = new Bundle();
        // The cast throws ClassCastException if the runtime list type is not Serializable.
        // ArrayList passes.
        args.putSerializable("D", (Serializable) list);
        NewArrivalVenueFragment fragment = new NewArrivalVenueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_arriva_venue_fragment, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        // getArguments is null for an instance not made by newInstance, which makes this line
        // throw.
        list = (List<VenueEntity>) getArguments().getSerializable("D");
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            arricalVenueAdapter = new NewArricalVenueAdapter(R.layout.arriva_venue_item, list);
            rv.setAdapter(arricalVenueAdapter);
        }
    }

    private void initView(View view) {
        rv = view.findViewById(R.id.rv);
        // Vertical scrolling is turned off and nested scrolling is disabled below, so the grid
        // lays out all its rows and an enclosing scroll container does the scrolling.
        rv.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setNestedScrollingEnabled(false);

        rv.addItemDecoration(new GridItemDecoration(2, 20));
    }

}
