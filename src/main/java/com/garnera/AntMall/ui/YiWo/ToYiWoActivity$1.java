package com.garnera.AntMall.ui.YiWo;
