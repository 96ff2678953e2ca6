/*
 * Maps a category id to its display name. Ids 1 through 11 each have their own name, and any other
 * id, such as 0 or 12, gets the default name.
 */
package com.garbetor.android.gzsxdq.ui;

/**
 * 查询分类名称
 *
 */
public class CategoryNames {
	public static String getCategoryName(int catergoryId) {
		String name = null;
		switch (catergoryId) {
		case 1:
			name = "专题讲解";
			break;
		case 5:
			name = "公式大全";
			break;
		case 6:
			name = "公式活用";
			break;
		case 7:
			name = "高考考点";
			break;
		case 8:
			name = "易错题库";
			break;
		case 9:
			name = "模拟练习";
			break;
		case 10:
			name = "我的收藏";
			break;
		case 11:
			name = "关于我们";
			break;
		case 3:
			name = "常用思想";
			break;
		case 2:
			name = "解题方法";
			break;
		case 4:
			name = "解题策略";
			break;
		default:
			name = "收藏";
		}
		return name;
	}
}
