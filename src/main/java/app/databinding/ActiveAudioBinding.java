package app.databinding;

import P1.n_2;

import Wa.u_2;

import jb.l_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.A_2;
import androidx.lifecycle.x_2;

import audio.ActiveAudioViewModel;
import bindingadapters.ActiveAudioBindingAdapters;
import callback.ListenerCallback;
import components.StreamNameAdapter;
import playlist.PlaylistViewModel;

import com.lormeria.bardeen.feature.podcastv2.ui.playlist.ViewPlaylistUpNext;
import com.lormeria.fourier.ui.view.activeaudio.PodcastProgressTimeModel;
import com.lormeria.fourier.ui.view.activeaudio.StreamProgressModel;
import com.lormeria.fourier.ui.view.activeaudio.ViewActiveAudio;

/**
 * Binds an ActiveAudioViewModel and a PlaylistViewModel to the views. Each observed value owns one
 * bit of mDirtyFlags: local field n sets bit 1<<n for n from 0 to 12 (0x1 to 0x1000). 0x4000 is
 * part of every audio-model mask, 0x8000 is part of every playlist-model mask, and 0x10000 is the
 * initial-pass bit.
 */
public class ActiveAudioBinding extends ActiveAudioPlaylistBinding implements ListenerCallback.Listener {
  public static final n_2.i_2 sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  
  public final l_2 activeAudioListener;
  
  /**
   * Starts with all bits set, but the constructor's w() call replaces this with 0x10000 before any
   * pass runs.
   */
  public long mDirtyFlags = -1L;
  
  public final NestedScrollView scrollContainer;
  
  public final AdViewBinding adViewBinding;
  
  // Maps view ids to their slots in the bindings array.
  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131427534, 7);
    sparseIntArray.put(2131427553, 8);
    sparseIntArray.put(2131427438, 9);
    sparseIntArray.put(2131427488, 10);
    sparseIntArray.put(2131427491, 11);
    sparseIntArray.put(2131428250, 12);
    sparseIntArray.put(2131427929, 13);
    sparseIntArray.put(2131427928, 14);
  }
  
  public ActiveAudioBinding(P1.e_2 component, View view) {
    // The bindings array holds 15 slots, indices 0 to 14; the static table fills slots 7 to 14.
    this(component, view, n_2.z(component, view, 15, sIncludes, sViewsWithIds));
  }
  
  public ActiveAudioBinding(P1.e_2 component, View view, Object[] bindings) {
    // 13 equals the number of local field ids, 0 through 12, that A dispatches.
    super(component, view, 13, (FrameLayout)bindings[5], (TextView)bindings[9], (View)bindings[10], (CardView)bindings[1], (ImageView)bindings[11], (TextView)bindings[3], (TextView)bindings[2], (ConstraintLayout)bindings[7], (ImageButton)bindings[8], (ViewActiveAudio)bindings[4], (Guideline)bindings[14], (Guideline)bindings[13], (ViewPlaylistUpNext)bindings[12]);
    k(StreamNameAdapter.class);
    this.container.setTag(null);
    this.artworkCard.setTag(null);
    this.subtitleText.setTag(null);
    this.durationText.setTag(null);
    this.activeAudioView.setTag(null);
    NestedScrollView nestedScrollView = (NestedScrollView)bindings[0];
    this.scrollContainer = nestedScrollView;
    nestedScrollView.setTag(null);
    View includedView = (View)bindings[6];
    // Slot 6 may be empty, and then adViewBinding stays null, so callers must check it.
    this.adViewBinding = (includedView != null) ? AdViewBinding.bind(includedView) : null;
    J(view);
    // onListenerChanged never inspects source id 1; every event goes to the audio model.
    this.activeAudioListener = new ListenerCallback(this, 1);
    w();
  }
  
  /**
   * Each onChange handler marks only its own bit, and only for fieldId 0. Any other fieldId
   * returns false and leaves the flags unchanged.
   */
  public final boolean onChangeActiveAudioViewModelBackgroundColor(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelDescription(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelErrorMessage(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1000L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelExists(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelHeading(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x200L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelIsLoading(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelIsMuted(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x100L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelIsPlaying(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelShowName(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelStreamName(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelStreamProgress(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x800L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelSubtitle(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelTimeModel(A_2 liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x400L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public boolean A(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 12:
        return onChangeActiveAudioViewModelErrorMessage((A_2)object, fieldId);
      case 11:
        return onChangeActiveAudioViewModelStreamProgress((A_2)object, fieldId);
      case 10:
        return onChangeActiveAudioViewModelTimeModel((A_2)object, fieldId);
      case 9:
        return onChangeActiveAudioViewModelHeading((A_2)object, fieldId);
      case 8:
        return onChangeActiveAudioViewModelIsMuted((A_2)object, fieldId);
      case 7:
        return onChangeActiveAudioViewModelDescription((A_2)object, fieldId);
      case 6:
        return onChangeActiveAudioViewModelIsLoading((A_2)object, fieldId);
      case 5:
        return onChangeActiveAudioViewModelBackgroundColor((A_2)object, fieldId);
      case 4:
        return onChangeActiveAudioViewModelSubtitle((A_2)object, fieldId);
      case 3:
        return onChangeActiveAudioViewModelIsPlaying((A_2)object, fieldId);
      case 2:
        return onChangeActiveAudioViewModelShowName((A_2)object, fieldId);
      case 1:
        return onChangeActiveAudioViewModelStreamName((A_2)object, fieldId);
      case 0:
        break;
    } 
    return onChangeActiveAudioViewModelExists((A_2)object, fieldId);
  }
  
  @Override
  public final u_2 onListenerChanged(int sourceId, Object value) {
    ActiveAudioViewModel audioModel = this.activeAudioViewModel;
    if (audioModel != null)
      audioModel.onAction(value); 
    return null;
  }
  
  @Override
  public void l() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a change that arrives mid-pass sets a fresh bit for
    // the next pass instead of being erased.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ActiveAudioViewModel audioModel = this.activeAudioViewModel;
    PlaylistViewModel playlistModel = this.playlistViewModel;
    String streamName = null;
    String showName = null;
    String subtitle = null;
    String errorMessage = null;
    Boolean isPlaying = null;
    Boolean isLoading = null;
    Boolean isMuted = null;
    PodcastProgressTimeModel timeModel = null;
    StreamProgressModel streamProgress = null;
    // 0x15D5E is the union of every audio mask below. Example: if only isMuted changed, flags are
    // 0x100. The union matches, but only the 0x14100 branch runs. The other locals stay null and
    // never reach a view, because each setter below checks its own mask.
    if ((0x15D5EL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x14002L) != 0L) {
        x_2 streamNameData = (audioModel != null) ? audioModel.getStreamName() : null;
        L(1, streamNameData);
        if (streamNameData != null)
          streamName = (String)streamNameData.e(); 
      } 
      // Show name, subtitle and error message are fetched together because setDetails needs all
      // three, so a change to any one of them refreshes all three.
      if ((dirtyFlags & 0x15014L) != 0L) {
        x_2 showNameData;
        x_2 subtitleData;
        x_2 errorMessageData;
        if (audioModel != null) {
          showNameData = audioModel.getShowName();
          subtitleData = audioModel.getSubtitle();
          errorMessageData = audioModel.getErrorMessage();
        } else {
          showNameData = null;
          subtitleData = null;
          errorMessageData = null;
        } 
        L(2, showNameData);
        L(4, subtitleData);
        L(12, errorMessageData);
        if (showNameData != null)
          showName = (String)showNameData.e(); 
        if (subtitleData != null)
          subtitle = (String)subtitleData.e(); 
        if (errorMessageData != null)
          errorMessage = (String)errorMessageData.e(); 
      } 
      if ((dirtyFlags & 0x14008L) != 0L) {
        x_2 isPlayingData = (audioModel != null) ? audioModel.getIsPlaying() : null;
        L(3, isPlayingData);
        if (isPlayingData != null)
          isPlaying = (Boolean)isPlayingData.e(); 
      } 
      if ((dirtyFlags & 0x14040L) != 0L) {
        x_2 isLoadingData = (audioModel != null) ? audioModel.getIsLoading() : null;
        L(6, isLoadingData);
        if (isLoadingData != null)
          isLoading = (Boolean)isLoadingData.e(); 
      } 
      if ((dirtyFlags & 0x14100L) != 0L) {
        x_2 isMutedData = (audioModel != null) ? audioModel.getIsMuted() : null;
        L(8, isMutedData);
        if (isMutedData != null)
          isMuted = (Boolean)isMutedData.e(); 
      } 
      if ((dirtyFlags & 0x14400L) != 0L) {
        x_2 timeModelData = (audioModel != null) ? audioModel.getTimeModel() : null;
        L(10, timeModelData);
        if (timeModelData != null)
          timeModel = (PodcastProgressTimeModel)timeModelData.e(); 
      } 
      if ((dirtyFlags & 0x14800L) != 0L) {
        x_2 streamProgressData = (audioModel != null) ? audioModel.getStreamProgress() : null;
        L(11, streamProgressData);
        if (streamProgressData != null)
          streamProgress = (StreamProgressModel)streamProgressData.e(); 
      } 
    } 
    int visibility = 0;
    int backgroundColor = 0;
    String description = null;
    String heading = null;
    // 0x182A1 is the union of the four playlist masks: 0x10000, 0x8000 and bits 0x1, 0x20, 0x80
    // and 0x200.
    if ((dirtyFlags & 0x182A1L) != 0L) {
      if ((dirtyFlags & 0x18001L) != 0L) {
        x_2 visibilityData = (playlistModel != null) ? playlistModel.getVisibility() : null;
        L(0, visibilityData);
        // visibility and backgroundColor keep 0 only when their own masks are clear, and then the
        // card setters below are skipped as well.
        visibility = n_2.F((visibilityData != null) ? (Integer)visibilityData.e() : null);
      } 
      if ((dirtyFlags & 0x18020L) != 0L) {
        x_2 backgroundColorData = (playlistModel != null) ? playlistModel.getBackgroundColor() : null;
        L(5, backgroundColorData);
        backgroundColor = n_2.F((backgroundColorData != null) ? (Integer)backgroundColorData.e() : null);
      } 
      if ((dirtyFlags & 0x18080L) != 0L) {
        x_2 descriptionData = (playlistModel != null) ? playlistModel.getDescription() : null;
        L(7, descriptionData);
        if (descriptionData != null)
          description = (String)descriptionData.e(); 
      } 
      if ((dirtyFlags & 0x18200L) != 0L) {
        x_2 headingData = (playlistModel != null) ? playlistModel.getHeading() : null;
        L(9, headingData);
        if (headingData != null)
          heading = (String)headingData.e(); 
      } 
    } 
    if ((dirtyFlags & 0x18001L) != 0L)
      this.artworkCard.setVisibility(visibility); 
    if ((dirtyFlags & 0x18020L) != 0L)
      this.artworkCard.setCardBackgroundColor(backgroundColor); 
    if ((dirtyFlags & 0x18080L) != 0L)
      Q1.a_2.b(this.subtitleText, description); 
    if ((dirtyFlags & 0x18200L) != 0L)
      Q1.a_2.b(this.durationText, heading); 
    // errorMessage reaches the view here on 0x15000, without the show-name and subtitle bits. It
    // is still filled, because the 0x15014 fetch above covers every bit of 0x15000.
    if ((0x15000L & dirtyFlags) != 0L)
      this.activeAudioView.setErrorMessage(errorMessage); 
    if ((dirtyFlags & 0x14002L) != 0L)
      l.c().setStreamName(this.activeAudioView, streamName); 
    // Runs only when 0x10000 is present. Only w() sets that bit; no onChange handler does.
    if ((0x10000L & dirtyFlags) != 0L)
      ActiveAudioBindingAdapters.setListener(this.activeAudioView, this.activeAudioListener); 
    if ((dirtyFlags & 0x14008L) != 0L)
      ActiveAudioBindingAdapters.setPlaying(this.activeAudioView, isPlaying); 
    if ((0x14100L & dirtyFlags) != 0L)
      ActiveAudioBindingAdapters.setMuted(this.activeAudioView, isMuted); 
    if ((0x14040L & dirtyFlags) != 0L)
      ActiveAudioBindingAdapters.setLoading(this.activeAudioView, isLoading); 
    if ((0x14400L & dirtyFlags) != 0L)
      ActiveAudioBindingAdapters.setTimeModel(this.activeAudioView, timeModel); 
    if ((0x14800L & dirtyFlags) != 0L)
      ActiveAudioBindingAdapters.setStreamProgress(this.activeAudioView, streamProgress); 
    if ((dirtyFlags & 0x15014L) != 0L)
      ActiveAudioBindingAdapters.setDetails(this.activeAudioView, showName, subtitle, errorMessage); 
  }
  
  @Override
  public boolean u() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  // Flag 0x10000 forces the one-time listener binding on the next pass.
  @Override
  public void w() {
    synchronized (this) {
      // Assignment, not OR, so pending bits are replaced. Every mask in l() includes 0x10000, so
      // the next pass still refreshes all views.
      this.mDirtyFlags = 65536L;
    } 
    E();
  }
}
