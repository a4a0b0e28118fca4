/*
 * Shows the shared audio player as an expanded bottom sheet. onAttach injects the fields and gets
 * a view model scoped to this fragment, and onViewCreated binds the ExoPlayer controls to the
 * helper's player. onViewCreated also subscribes to the view model's state stream to refresh the
 * title and author. onDestroyView undoes both bindings. The queue button asks the view model to
 * open the queue and then dismisses the sheet.
 */
package com.velrotor.reader.base.audio.player;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velrotor.reader.R;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.di.CoreComponent;
import com.velrotor.reader.base.di.CoreComponentWrapper;
import com.velrotor.reader.base.model.room.AudioItem;
import com.velrotor.reader.base.preferences.AudioPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * The expanded audio player: title and author of the playing item, ExoPlayer's controls and a
 * button to the play queue.
 */
public class AudioPlayerUIBottomSheet extends BottomSheetDialogFragment {

    /**
     * Supplies the player that the controls drive, which is the same player instance used
     * elsewhere in the app.
     */
    @Inject
    AudioPlayerHelper audioPlayerHelper;

    @Inject
    PodcastDaoHelper podcastDaoHelper;

    @Inject
    AppResources resources;

    @Inject
    AudioPreferences audioPreferences;

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the sheet
     * and not the activity.
     */
    private AudioPlayerUIViewModel viewModel;
    /**
     * Set only once onViewCreated has subscribed, and disposed in onDestroyView.
     */
    private Disposable stateDisposable;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection must run before the view model lookup, because the factory comes from the same
        // component and the injected fields are read in onViewCreated.
        CoreComponent coreComponent = CoreComponentWrapper.Companion.getCoreComponent(requireActivity().getApplication());
        coreComponent.inject(this);
        viewModel = new ViewModelProvider(this, coreComponent.viewModelFactory()).get(AudioPlayerUIViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.audio_player_ui_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlayerControlView controls = view.findViewById(R.id.audio_player_controls);
        controls.setPlayer(audioPlayerHelper.getPlayer());
        TextView title = view.findViewById(R.id.audio_player_title);
        TextView author = view.findViewById(R.id.audio_player_author);
        view.findViewById(R.id.audio_player_queue).setOnClickListener(v -> {
            viewModel.openQueue();
            dismiss();
        });
        // Each emission is used only as a signal: the handler ignores the state value and reads
        // the current item from the view model.
        stateDisposable = viewModel.getStateStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    AudioItem item = viewModel.currentItem();
                    // With no current item the title shows the nothing-playing string and the
                    // author is cleared, so text from a previous item is not left behind.
                    title.setText(item != null ? item.getTitle() : resources.getString(R.string.audio_nothing_playing));
                    author.setText(item != null ? item.getAuthor() : null);
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops state callbacks from writing into views that are being torn down.
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        // The player outlives the sheet, so the controls stop listening to it.
        ((PlayerControlView) requireView().findViewById(R.id.audio_player_controls)).setPlayer(null);
        super.onDestroyView();
    }
}
