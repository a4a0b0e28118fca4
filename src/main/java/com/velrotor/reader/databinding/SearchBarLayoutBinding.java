/*
 * Holds typed references to the search_bar_layout views, a RelativeLayout root with clear, next
 * and previous image buttons and a results text view. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the four children by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. All references are final after construction.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class SearchBarLayoutBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton clearSearch;

    @NonNull
    public final ImageButton next;

    @NonNull
    public final ImageButton previous;

    @NonNull
    public final TextView searchResults;

    private SearchBarLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton clearSearch, @NonNull ImageButton next, @NonNull ImageButton previous,
            @NonNull TextView searchResults) {
        this.rootView = rootView;
        this.clearSearch = clearSearch;
        this.next = next;
        this.previous = previous;
        this.searchResults = searchResults;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only shapes LayoutParams; the explicit addView below runs
        // for attachToParent true and requires a non-null parent.
        View root = inflater.inflate(R.layout.search_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child, leave the block and report its resource name.
        int id;
        // id is set before each lookup, so a break leaves it on the missing child. For example, if
        // previous is absent, clear_search and next resolve and the message ends in id/previous.
        missingId: {
            id = R.id.clear_search;
            // Each found view is cast to the field's class; an ID that refers to another kind of
            // view throws ClassCastException instead of the missing-ID exception.
            ImageButton clearSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (clearSearch == null) {
                break missingId;
            }

            id = R.id.next;
            ImageButton next = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.previous;
            ImageButton previous = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.search_results;
            TextView searchResults = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchResults == null) {
                break missingId;
            }

            // The root cast runs last, so a non-RelativeLayout root is detected only after all
            // four children are found.
            return new SearchBarLayoutBinding((RelativeLayout) rootView, clearSearch, next,
                    previous, searchResults);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
