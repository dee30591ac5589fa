/*
 * Lists every known landscape and reports user actions through five EventSignals, each given a
 * CategoryFragmentHandler with its index: 0 for item state changes, 1 for stats, 2 for activity
 * requests, 3 for confirm requests and 4 for row redraws. Tapping selects a row and asks for
 * activity 1, and an OK result from it reports the selection and asks for activity 2. A long press
 * stores a pending item and asks for confirmation; confirm then reports that item and refreshes
 * the stats.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

public final class CategoryItemsFragment extends Fragment {
    /**
     * The signals are created in onCreateView, so dispatching before the view exists throws.
     */
    public final EventSignal[] signals = new EventSignal[5];
    public final ArrayList<CategoryItem> items = new ArrayList<>();
    public RecyclerView list;
    public ActionModelStatUiController myActionModelStatUiController;
    private CategoryItem selected;
    private CategoryItem pending;

    public final Context requireContext() {
        return getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.category_items, container, false);
        myActionModelStatUiController = new ActionModelStatUiController(view.findViewById(R.id.stat));
        for (int i = 0; i < 5; i++) {
            (signals[i] = new EventSignal()).add(new CategoryFragmentHandler(this, i));
        }
        // Cleared first, so a recreated view doesn't list the landscapes twice.
        items.clear();
        for (LandscapeInfo info : LandscapeInfoCollection.getAll()) {
            items.add(new CategoryItem(info, items));
        }
        list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
                };
                // The adapter position is read at click time, so it follows later changes to the
                // list.
                row.setOnClickListener(v -> tap(holder.getAdapterPosition()));
                row.setOnLongClickListener(v -> {
                    // Kept until confirm, which reports this item.
                    pending = items.get(holder.getAdapterPosition());
                    signals[3].dispatch(new ConfirmRequest(true, "Remove " + pending.info.getManifest().getName() + "?"));
                    return true;
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                CategoryItem item = items.get(position);
                ((TextView) holder.itemView).setText(item.info.getManifest().getName());
                // Only the selected row gets the gray background; other rows are reset to
                // transparent because holders are reused.
                holder.itemView.setBackgroundColor(item == selected ? 0xFFDDDDDD : 0);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        stat();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 1 counts; selected was set by the tap that made that
        // request.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            signals[0].dispatch(new ItemStateChange(items.indexOf(selected), true, false, selected));
            request(2);
        }
    }

    public final void confirm() {
        signals[0].dispatch(new ItemStateChange(items.indexOf(pending), false, true, pending));
        stat();
    }

    private void tap(int position) {
        // This is -1 when nothing was selected yet, so on the first tap only the new row is
        // redrawn.
        int old = items.indexOf(selected);
        selected = items.get(position);
        if (old >= 0) {
            signals[4].dispatch(new ItemChange(old));
        }
        signals[4].dispatch(new ItemChange(position));
        request(1);
    }

    private void stat() {
        // For example, two landscapes with 3 and 1 action categories give the state (2, 4).
        signals[1].dispatch(new ActionModelState(items.size(), items.stream().mapToInt(i -> i.info.getManifest().getActions().getCategories().length).sum()));
    }

    private void request(int code) {
        ArgumentMap args = new ArgumentMap();
        // Every request carries the selected landscape's id under "landscapeId".
        args.values.put("landscapeId", selected.info.id);
        signals[2].dispatch(new ActivityRequest(code, args));
    }
}
