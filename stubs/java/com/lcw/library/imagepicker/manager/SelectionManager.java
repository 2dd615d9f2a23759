// Stand-in for lcw ImagePicker com.lcw.library.imagepicker.manager.SelectionManager: the paths selected so far
// in the current pick (the ones the app handed in through ImagePicker.setImagePaths, then the new ones).
package com.lcw.library.imagepicker.manager;

import java.util.ArrayList;
import java.util.List;

public class SelectionManager {

    private static final SelectionManager INSTANCE = new SelectionManager();

    private final ArrayList<String> selectPaths = new ArrayList<>();

    private SelectionManager() {
    }

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    public List<String> getSelectPaths() {
        return selectPaths;
    }

    /**
     * Adds each path not yet selected, while fewer than ConfigManager's maximum are.
     */
    public void addImagePathsToSelectList(List<String> imagePaths) {
        for (String path : imagePaths) {
            if (selectPaths.size() >= ConfigManager.getInstance().getMaxCount()) {
                return;
            }
            if (!selectPaths.contains(path)) {
                selectPaths.add(path);
            }
        }
    }

    public void removeAll() {
        selectPaths.clear();
    }
}
