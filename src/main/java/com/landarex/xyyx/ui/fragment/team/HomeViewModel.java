package com.landarex.xyyx.ui.fragment.team;

import androidx.lifecycle.ViewModel;

/**
 * View model of the list screens. It holds no state yet: the screens only declare a field of
 * this type.
 */
public class HomeViewModel extends ViewModel {
}
