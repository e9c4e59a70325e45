package com.pellavio.manage.view;

import com.pellavio.manage.model.IndexModel;

import java.util.Comparator;

/**
 * 拼音比较器
 */

public class PinyinComparator implements Comparator<IndexModel> {

	@Override
	public int compare(IndexModel o1, IndexModel o2) {
		// Equal marker values compare as equal so the result stays symmetric.
		if (o1.topc.equals(o2.topc)) {
			return 0;
		}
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
