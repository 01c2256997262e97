/*
 * A mutable menu entry: two int values named resourceName and resourceIcon, a MenuAction and a
 * position. The constructor sets all four, and each has a setter. Nothing here checks the values.
 */
package tv.perception.android.model;

import tv.perception.android.enums.MenuAction;

public class MenuElement {
    private int resourceName;
    private int resourceIcon;
    private MenuAction resourceAction;
    private int position;

    public MenuElement(int resourceName, int resourceIcon, MenuAction resourceAction, int position) {
        this.resourceName = resourceName;
        this.resourceIcon = resourceIcon;
        this.resourceAction = resourceAction;
        this.position = position;
    }

    public int getResourceName() {
        return resourceName;
    }

    public void setResourceName(int resourceName) {
        this.resourceName = resourceName;
    }

    public int getResourceIcon() {
        return resourceIcon;
    }

    public void setResourceIcon(int resourceIcon) {
        this.resourceIcon = resourceIcon;
    }

    public MenuAction getResourceAction() {
        return resourceAction;
    }

    public void setResourceAction(MenuAction resourceAction) {
        this.resourceAction = resourceAction;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
