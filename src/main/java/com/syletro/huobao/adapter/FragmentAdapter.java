/*
 * Pager adapter that returns the fragment at each position from a fixed list and takes page titles
 * from a parallel list. The titles list must have at least as many entries as the fragments list,
 * because getPageTitle indexes it with the same positions.
 */
package com.syletro.huobao.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;
	private List<String> list;

	public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> list) {
		super(fm);
		this.fragments = fragments;
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		return this.fragments.get(position);
	}

	@Override
	public int getCount() {
		// A null fragment list gives an empty pager.
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return list.get(position);
	}
}
