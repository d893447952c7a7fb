package com.videogo.restful.bean.resp;

import java.io.Serializable;

/**
 * A camera's motion detection area: a grid of columns x rows cells, row by row in area, '1' for a
 * cell that is watched and '0' for one that is not.
 */
public class AlarmMotionDetectAreaInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public int columns;
    public int rows;
    public String area;

    public AlarmMotionDetectAreaInfo(int columns, int rows, String area) {
        this.columns = columns;
        this.rows = rows;
        this.area = area;
    }

    public boolean isNoAreaSelect() {
        return area.indexOf('1') < 0;
    }

    public boolean isPartAreaSelect() {
        return !isNoAreaSelect();
    }
}
