package com.landarex.xyyx.selfviews;

import android.view.View;
import android.view.ViewGroup;

/**
 * One banner page backed by a VALUE; each entry builds its own child view.
 */
public interface BannerEntry<VALUE> {
	/**
	 * 获取实体的值
	 *
	 * @return 实体的值
	 */
	VALUE getValue();

	/**
	 * 获取子视图的标题
	 *
	 * @return 标题
	 */
	CharSequence getTitle();

	/**
	 * 获取子视图的副标题
	 *
	 * @return 副标题
	 */
	CharSequence getSubTitle();

	/**
	 * 构建和修改子视图
	 *
	 * @param parent 子视图的父视图
	 * @return 实现此{@link BannerEntry}所对应的子视图
	 */
	View onCreateView(ViewGroup parent);

	/**
	 * 比较两个{@link BannerEntry}的值是否相等，用来检测数据是否更新
	 *
	 * @param that 比较的另外一个
	 * @return 如果相等返回 true，反之false
	 */
	boolean same(BannerEntry that);

}
