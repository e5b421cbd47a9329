/*
 * Adapts groups and their checkbox-style children for an ExpandableListView; each group header
 * shows a name, an item count and an expand arrow. childList runs parallel to groupList, so
 * childList.get(g) holds the children of group g. Each call inflates a fresh row. Group index 4
 * uses a package layout with a description and a suggested price, and every other group uses a
 * plain name row.
 */
package conti.com.android_sa_app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import conti.com.android_sa_app.R;
import conti.com.android_sa_app.entity.ChildEntity;
import conti.com.android_sa_app.entity.GroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 多级列表视图适配器
 */

public class AppointmentExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    /**
     * Indexed by group position; it needs one list for each group, or getChildrenCount and
     * getChildView fail for that group.
     */
    private ArrayList<List<ChildEntity>> childList;
    private ArrayList<GroupEntity> groupList;

    public AppointmentExpandableListViewAdapter(Activity activity, ArrayList<List<ChildEntity>> childList,
                                                ArrayList<GroupEntity> groupList) {
        this.activity = activity;
        this.childList = childList;
        this.groupList = groupList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * A count of zero hides the count with INVISIBLE so the row keeps its space; otherwise a count
     * of 3, for example, shows "3 项". The arrow points up while the group is expanded.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupEntity ge = groupList.get(groupPosition);
        View view = LayoutInflater.from(activity).inflate(R.layout.item_expandable_group, parent, false);
        TextView name = (TextView) view.findViewById(R.id.tv_item_expandable_group_name);
        TextView count = (TextView) view.findViewById(R.id.tv_item_expandable_group_count);
        ImageView arrow = (ImageView) view.findViewById(R.id.iv_item_expandable_group_arrow);
        name.setText(ge.getGroupName());

        // The count comes from the GroupEntity, not from the size of that group's child list, so
        // the two can differ.
        int groupCount = ge.getGroupCount();
        if (groupCount == 0) {
            count.setVisibility(View.INVISIBLE);
        } else {
            count.setVisibility(View.VISIBLE);
            count.setText(groupCount + " 项");
        }

        if (isExpanded) {
            arrow.setImageResource(R.drawable.icon_arrow_up);
        } else {
            arrow.setImageResource(R.drawable.icon_arrow_down);
        }

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        ChildEntity ce;
        // Group 4 is matched by position, so reordering groupList moves this layout to whichever
        // group lands at index 4.
        if (groupPosition == 4) {
            ce = childList.get(groupPosition).get(childPosition);
            view = LayoutInflater.from(activity).inflate(R.layout.item_package_child, parent, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_item_expandable_child);
            TextView textView = (TextView) view.findViewById(R.id.tv_item_expandable_child);
            TextView packageDetails = (TextView) view.findViewById(R.id.tv_package_details);
            TextView itemPrice = (TextView) view.findViewById(R.id.tv_item_price);

            // The checkbox image only reflects the child's isCheck flag; this adapter never
            // changes that flag itself.
            if (ce.isCheck()) {
                imageView.setImageResource(R.drawable.selectbox_selected);
            } else {
                imageView.setImageResource(R.drawable.selectbox_normal);
            }
            textView.setText(ce.getName());
            // An empty price clears the text; otherwise a price of "199" shows as "建议价 ¥199".
            if (ce.getPrice().isEmpty()) {
                itemPrice.setText("");
            } else {
                itemPrice.setText("建议价 ¥" + ce.getPrice());
            }
            packageDetails.setText(ce.getDesc());

        } else {
            ce = childList.get(groupPosition).get(childPosition);
            view = LayoutInflater.from(activity).inflate(R.layout.item_expandable_child, parent, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_item_expandable_child);
            TextView textView = (TextView) view.findViewById(R.id.tv_item_expandable_child);
            textView.setText(ce.getName());
            if (ce.isCheck()) {
                imageView.setImageResource(R.drawable.selectbox_selected);
            } else {
                imageView.setImageResource(R.drawable.selectbox_normal);
            }
        }

        return view;
    }

    /**
     * Returning true lets child clicks reach the list's child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
