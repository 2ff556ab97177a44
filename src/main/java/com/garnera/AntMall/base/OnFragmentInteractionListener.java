/*
 * Callback a host activity implements so fragments can send it typed requests.
 */
package com.garnera.AntMall.base;

public interface OnFragmentInteractionListener {
    int TYPE_OPEN_DRAWER = 0x00;

    void onFragmentInteraction(int type);


}
