/*
 * Holds one melody row's name, id and the flags ItemAdapter uses for selection, lock mark and ad
 * layout.
 */
package app.selector;

public class ModelItem {
    public boolean isCurrentlySelected = false, isAddAllowed = false;

    public String name;
    public int id = -99;
    public boolean isItemLocked = false;

    /**
     * Stores addImage in id; the no-argument constructor leaves id at -99.
     */
    public ModelItem(String name, int addImage) {
        this.name = name;
        this.id = addImage;
    }

    public ModelItem() {
    }

    @Override
    public String toString() {
        return "ModelItem{" +
                "isCurrentlySelected=" + isCurrentlySelected +
                ", isAddAllowed=" + isAddAllowed +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", isItemLocked=" + isItemLocked +
                '}';
    }
}
