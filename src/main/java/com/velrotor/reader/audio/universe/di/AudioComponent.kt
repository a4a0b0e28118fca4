/*
 * Declares the audio-scoped Dagger graph that injects the audio universe, podcast overview and
 * audio queue screens. Because CoreComponent is a dependency, it can reach only the bindings
 * CoreComponent exposes through provision methods, plus those from AudioModule.
 */
package com.velrotor.reader.audio.universe.di

import com.velrotor.reader.audio.universe.AudioUniverseActivity
import com.velrotor.reader.audio.universe.AudioUniverseFragment
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity
import com.velrotor.reader.audio.universe.overview.PodcastOverviewFragment
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment
import com.velrotor.reader.base.di.CoreComponent

import dagger.Component

@AudioScope
@Component(
    modules = [
        AudioModule::class,
    ],
    dependencies = [
        CoreComponent::class,
    ],
)
interface AudioComponent {
    fun inject(audioUniverseActivity: AudioUniverseActivity)
    fun inject(podcastOverviewFragment: PodcastOverviewFragment)
    fun inject(audioUniverseFragment: AudioUniverseFragment)
    fun inject(podcastOverviewActivity: PodcastOverviewActivity)
    fun inject(audioQueueFragment: AudioQueueFragment)
    fun inject(audioQueueActivity: AudioQueueActivity)
}
