/*
 * Home screen view model with no members beyond what BaseViewModel provides.
 */
package com.garnera.AntMall.viewmodel;

import com.garnera.AntMall.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
}
