/*
 * Turns a list of picture paths into grid cells. Positions below the list size show that picture,
 * loaded by Glide, and the one position past them shows the add icon. The cap of 3 or 4, chosen by
 * mode, is what stops the add cell from appearing, and a null list counts as empty.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvorix.ai.wssp.R;

import java.util.List;

/**
 * The picture grid of the feedback (mode 1, up to 3 pictures, item_select_pic) and report (mode
 * 0, up to 4, item_report_pic) screens: one cell per chosen picture path, then an "add" cell
 * while there is room. The screen sets context and data; the grid's item click listener opens the
 * picker when the last cell is tapped.
 */
public class PicAdapter extends BaseAdapter {

    public Context context;
    /** Paths of the chosen pictures; the screen's own list, set after each pick. */
    public List<String> data;

    private final int mode;

    public PicAdapter(int mode) {
        this.mode = mode;
    }

    private int maxCount() {
        return mode == 1 ? 3 : 4;
    }

    private int size() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getCount() {
        // Example: mode 1 with 2 paths gives 3 cells, the last one being the add cell; with 3
        // paths it gives 3 cells and no add cell.
        return size() < maxCount() ? size() + 1 : size();
    }

    @Override
    public Object getItem(int position) {
        return position < size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(mode == 1 ? R.layout.item_select_pic : R.layout.item_report_pic, parent, false);
        }
        ImageView pic = view.findViewById(R.id.iv_pic);
        if (position < size()) {
            Glide.with(context).load(data.get(position)).centerCrop().into(pic);
        } else {
            // Clearing first stops a pending Glide load on a recycled view from later replacing
            // the add icon.
            Glide.with(context).clear(pic);
            pic.setImageResource(R.mipmap.icon_feedback_add_pic);
        }
        return view;
    }
}
