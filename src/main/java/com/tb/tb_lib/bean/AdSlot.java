/*
 * Describes one ad slot: a unit id, a style, an active flag, a PositionEnum placement, a priority,
 * a set of int layout values (start index, spacing, size, row and column, offsets, margins,
 * padding, sequence) and source and position ids. Each accessor hands this, a setter's argument,
 * an int index and a long key to Utils.rL, and each getter casts the result. getActive and
 * getPriority return boxed values, so null can reach the caller; the int getters unbox and throw
 * NullPointerException on a null result.
 */
package com.tb.tb_lib.bean;

import com.netease.nis.sdkwrapper.Utils;
import com.tb.mob.enums.PositionEnum;

// Accessor bodies run inside the protection wrapper, selected by index and key.
public class AdSlot {
    /**
     * These private fields are never read or written in source; the wrapper is their only access
     * path. This class uses indices 355 to 390, each exactly once.
     */
    private String unitId;
    private String style;
    /**
     * Boolean rather than boolean, so it has three states: true, false and null.
     */
    private Boolean active;
    private PositionEnum position;
    /**
     * Boxed, unlike the int layout fields below, so getPriority can return null.
     */
    private Integer priority;
    /**
     * The int layout fields start at 0 on a new instance, since there is no initializer or
     * constructor.
     */
    private int startIndex;
    private int spacing;
    private int width;
    private int height;
    private int rowIndex;
    private int colIndex;
    private int offsetX;
    private int offsetY;
    private int marginTop;
    private int marginBottom;
    private int padding;
    private int sequence;
    /**
     * Read by getSourceId, but the class declares no setter for this field or for positionId.
     */
    private String sourceId;
    private String positionId;

    public int getHeight() {
        // Setter and getter indices are unrelated in this class: height is set through 368 and
        // read through 375, and width uses 366 and 383.
        return (Integer) Utils.rL(new Object[]{this, 375, 1684995135592L});
    }

    public String getStyle() {
        return (String) Utils.rL(new Object[]{this, 377, 1684995135594L});
    }

    public int getMarginBottom() {
        return (Integer) Utils.rL(new Object[]{this, 379, 1684995135596L});
    }

    public int getOffsetY() {
        return (Integer) Utils.rL(new Object[]{this, 381, 1684995135598L});
    }

    public int getWidth() {
        return (Integer) Utils.rL(new Object[]{this, 383, 1684995135600L});
    }

    public int getPadding() {
        return (Integer) Utils.rL(new Object[]{this, 385, 1684995135602L});
    }

    public Integer getPriority() {
        // Returns the Integer without unboxing, so a null priority reaches the caller.
        return (Integer) Utils.rL(new Object[]{this, 386, 1684995135603L});
    }

    public int getSpacing() {
        return (Integer) Utils.rL(new Object[]{this, 387, 1684995135604L});
    }

    public int getStartIndex() {
        return (Integer) Utils.rL(new Object[]{this, 388, 1684995135605L});
    }

    public PositionEnum getPosition() {
        // Fails with ClassCastException here if the result is not a PositionEnum; a null result
        // passes through.
        return (PositionEnum) Utils.rL(new Object[]{this, 389, 1684995135606L});
    }

    public int getColIndex() {
        return (Integer) Utils.rL(new Object[]{this, 367, 1684995135584L});
    }

    public int getMarginTop() {
        return (Integer) Utils.rL(new Object[]{this, 369, 1684995135586L});
    }

    public String getUnitId() {
        return (String) Utils.rL(new Object[]{this, 356, 1684995135573L});
    }

    public int getOffsetX() {
        return (Integer) Utils.rL(new Object[]{this, 371, 1684995135588L});
    }

    public int getRowIndex() {
        return (Integer) Utils.rL(new Object[]{this, 373, 1684995135590L});
    }

    public void setPosition(PositionEnum position) {
        Utils.rL(new Object[]{this, position, 358, 1684995135575L});
    }

    public void setPriority(Integer priority) {
        Utils.rL(new Object[]{this, priority, 360, 1684995135577L});
    }

    public void setStyle(String style) {
        Utils.rL(new Object[]{this, style, 361, 1684995135578L});
    }

    public void setUnitId(String unitId) {
        Utils.rL(new Object[]{this, unitId, 364, 1684995135581L});
    }

    public Boolean getActive() {
        // Returns the Boolean without unboxing; a caller that uses it directly in a condition
        // throws NullPointerException when it is null.
        return (Boolean) Utils.rL(new Object[]{this, 365, 1684995135582L});
    }

    public void setActive(Boolean active) {
        Utils.rL(new Object[]{this, active, 359, 1684995135576L});
    }

    public void setStartIndex(int value) {
        // The int is autoboxed to Integer for the Object array, as in every int setter here.
        Utils.rL(new Object[]{this, value, 378, 1684995135595L});
    }

    public int getSequence() {
        // Index 362 with setSequence at 357, another pair whose indices are not adjacent.
        return (Integer) Utils.rL(new Object[]{this, 362, 1684995135579L});
    }

    public void setSpacing(int value) {
        Utils.rL(new Object[]{this, value, 363, 1684995135580L});
    }

    public void setWidth(int value) {
        Utils.rL(new Object[]{this, value, 366, 1684995135583L});
    }

    public void setHeight(int value) {
        Utils.rL(new Object[]{this, value, 368, 1684995135585L});
    }

    public void setMarginTop(int value) {
        Utils.rL(new Object[]{this, value, 376, 1684995135593L});
    }

    public void setMarginBottom(int value) {
        Utils.rL(new Object[]{this, value, 380, 1684995135597L});
    }

    public void setOffsetX(int value) {
        Utils.rL(new Object[]{this, value, 372, 1684995135589L});
    }

    public void setOffsetY(int value) {
        Utils.rL(new Object[]{this, value, 374, 1684995135591L});
    }

    public void setRowIndex(int rowIndex) {
        Utils.rL(new Object[]{this, rowIndex, 370, 1684995135587L});
    }

    public void setSequence(int sequence) {
        Utils.rL(new Object[]{this, sequence, 357, 1684995135574L});
    }

    public void setPadding(int value) {
        Utils.rL(new Object[]{this, value, 384, 1684995135601L});
    }

    public void setColIndex(int colIndex) {
        Utils.rL(new Object[]{this, colIndex, 382, 1684995135599L});
    }

    public String getSourceId() {
        // Holds 355, the lowest index in the class, while getPositionId below holds 390, the
        // highest.
        return (String) Utils.rL(new Object[]{this, 355, 1684995135572L});
    }

    public String getPositionId() {
        return (String) Utils.rL(new Object[]{this, 390, 1684995135607L});
    }
}
