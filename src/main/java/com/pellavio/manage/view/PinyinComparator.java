package com.pellavio.manage.view;

import com.pellavio.manage.model.IndexModel;

import java.util.Comparator;

/**
 * 拼音比较器
 */

public class PinyinComparator implements Comparator<IndexModel> {

	@Override
	public int compare(IndexModel o1, IndexModel o2) {
		// Two "@" entries return -1 both ways, so the result is not symmetric for equal marker
		// values.
		if (o1.topc.equals("@")
				|| o2.topc.equals("#")) {
			return -1;
		} else if (o1.topc.equals("#")
				|| o2.topc.equals("@")) {
			return 1;
		} else {
			return o1.topc.compareTo(o2.topc);
		}
	}

}
