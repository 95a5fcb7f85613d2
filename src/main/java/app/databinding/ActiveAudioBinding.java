/*
 * Binds two view models' LiveData values onto a player screen. Audio state (stream name, playing,
 * muted, loading, progress, details, error) goes onto a ViewActiveAudio, and playlist values
 * (visibility, background color, heading, description) go onto the artwork card and its two text
 * views. Each LiveData is observed under a local field id from 0 to 12, and onFieldChange turns a
 * change into one bit of mDirtyFlags. executeBindings then takes and clears those bits, re-reads
 * and re-registers only the flagged LiveData, and pushes the values to the views. Actions from the
 * view come back through a ListenerCallback into ActiveAudioViewModel.onAction.
 */
package app.databinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import audio.ActiveAudioViewModel;
import bindingadapters.ActiveAudioBindingAdapters;
import callback.ListenerCallback;
import components.StreamNameAdapter;
import playlist.PlaylistViewModel;

import com.lormeria.bardeen.feature.podcastv2.ui.playlist.ViewPlaylistUpNext;
import com.lormeria.fourier.chromecast.ui.video.PodcastProgressTimeModel;
import com.lormeria.fourier.chromecast.ui.video.StreamProgressModel;
import com.lormeria.fourier.ui.view.activeaudio.ViewActiveAudio;

public class ActiveAudioBinding extends ActiveAudioPlaylistBinding implements ListenerCallback.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Slots 7 to 14 are views reached by id and cast into the parent's fields in the constructor;
   * slots 0 to 6 hold the root, the tagged views and the included ad layout.
   */
  public static final SparseIntArray sViewsWithIds;
  
  public final Function1 activeAudioListener;
  
  /**
   * One bit per observed LiveData (0x1 to 0x1000), plus 0x4000 in every audio-side mask, 0x8000 in
   * every playlist-side mask and 0x10000 for a full rebind; read and written only under
   * synchronized(this).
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
  
  public ActiveAudioBinding(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
  }
  
  public ActiveAudioBinding(DataBindingComponent component, View view, Object[] bindings) {
    // The slot indexes here must agree with sViewsWithIds and the layout's tag numbering; 13 is
    // the count of observable local fields, ids 0 to 12, exactly the cases onFieldChange handles.
    super(component, view, 13, (FrameLayout)bindings[5], (TextView)bindings[9], (View)bindings[10], (CardView)bindings[1], (ImageView)bindings[11], (TextView)bindings[3], (TextView)bindings[2], (ConstraintLayout)bindings[7], (ImageButton)bindings[8], (ViewActiveAudio)bindings[4], (Guideline)bindings[14], (Guideline)bindings[13], (ViewPlaylistUpNext)bindings[12]);
    // Throws when no DataBindingComponent was supplied, which executeBindings needs for its
    // StreamNameAdapter call, so the failure shows at construction instead of the first pass.
    ensureBindingComponentIsNotNull(StreamNameAdapter.class);
    // Clears the binding tags from the layout once mapBindings has located these views.
    this.fullscreenContainer.setTag(null);
    this.artworkCard.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.activeAudioView.setTag(null);
    NestedScrollView nestedScrollView = (NestedScrollView)bindings[0];
    this.scrollContainer = nestedScrollView;
    nestedScrollView.setTag(null);
    View includedView = (View)bindings[6];
    // When slot 6 is null, adViewBinding stays null, so callers must check it before use.
    this.adViewBinding = (includedView != null) ? AdViewBinding.bind(includedView) : null;
    setRootTag(view);
    // Created before invalidateAll so the first pass can hand it to the view; its source id 1
    // reaches onListenerChanged, which does not read it.
    this.activeAudioListener = new ListenerCallback(this, 1);
    invalidateAll();
  }
  
  /**
   * Handles local field 5, the playlist background color LiveData. Only fieldId 0, the whole-value
   * change a LiveData reports, sets a bit; any other id returns false and leaves the flags alone.
   * Returning true lets the base class schedule a rebind. The other onChange handlers follow the
   * same pattern with their own bit.
   */
  public final boolean onChangeActiveAudioViewModelBackgroundColor(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelDescription(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelErrorMessage(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1000L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Receives local field 0, registered for the playlist visibility LiveData; its bit 0x1 gates the
   * artwork card's visibility update.
   */
  public final boolean onChangeActiveAudioViewModelExists(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelHeading(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x200L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelIsLoading(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelIsMuted(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x100L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelIsPlaying(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelShowName(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelStreamName(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelStreamProgress(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x800L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelSubtitle(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeActiveAudioViewModelTimeModel(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x400L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Routes a change to its handler by the local field id its LiveData was registered under.
   * Example: the stream-name LiveData is field 1, so a new value sets 0x2; in the next pass 0x2
   * matches the outer audio mask and, among the inner ones, only 0x14002, so just the stream name
   * is re-read and pushed. Case 0 falls out of the switch to the visibility handler.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 12:
        return onChangeActiveAudioViewModelErrorMessage((LiveData)object, fieldId);
      case 11:
        return onChangeActiveAudioViewModelStreamProgress((LiveData)object, fieldId);
      case 10:
        return onChangeActiveAudioViewModelTimeModel((LiveData)object, fieldId);
      case 9:
        return onChangeActiveAudioViewModelHeading((LiveData)object, fieldId);
      case 8:
        return onChangeActiveAudioViewModelIsMuted((LiveData)object, fieldId);
      case 7:
        return onChangeActiveAudioViewModelDescription((LiveData)object, fieldId);
      case 6:
        return onChangeActiveAudioViewModelIsLoading((LiveData)object, fieldId);
      case 5:
        return onChangeActiveAudioViewModelBackgroundColor((LiveData)object, fieldId);
      case 4:
        return onChangeActiveAudioViewModelSubtitle((LiveData)object, fieldId);
      case 3:
        return onChangeActiveAudioViewModelIsPlaying((LiveData)object, fieldId);
      case 2:
        return onChangeActiveAudioViewModelShowName((LiveData)object, fieldId);
      case 1:
        return onChangeActiveAudioViewModelStreamName((LiveData)object, fieldId);
      case 0:
        break;
    } 
    return onChangeActiveAudioViewModelExists((LiveData)object, fieldId);
  }
  
  @Override
  public final Unit onListenerChanged(int sourceId, Object value) {
    ActiveAudioViewModel audioModel = this.activeAudioViewModel;
    if (audioModel != null)
      audioModel.onAction(value); 
    return null;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The snapshot and reset happen under the lock, so a LiveData change that arrives while views
    // are updated sets a fresh bit and triggers a later pass instead of being lost.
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
    // 0x15D5E is the union of every audio-side mask below, so the whole block is skipped when only
    // playlist bits are set.
    if ((0x15D5EL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x14002L) != 0L) {
        LiveData streamNameData = (audioModel != null) ? audioModel.getStreamName() : null;
        // Moves the observer to the current LiveData under the same local field id that
        // onFieldChange maps back to bit 0x2; passing null when no model is set drops the old
        // observation. Every registration below keeps this id-to-bit pairing.
        updateLiveDataRegistration(1, streamNameData);
        if (streamNameData != null)
          streamName = (String)streamNameData.getValue(); 
      } 
      // Show name, subtitle and error message are read together because setDetails takes all
      // three; any one of their bits (0x4, 0x10, 0x1000) re-reads the full set.
      if ((dirtyFlags & 0x15014L) != 0L) {
        LiveData showNameData;
        LiveData subtitleData;
        LiveData errorMessageData;
        if (audioModel != null) {
          showNameData = audioModel.getShowName();
          subtitleData = audioModel.getSubtitle();
          errorMessageData = audioModel.getErrorMessage();
        } else {
          showNameData = null;
          subtitleData = null;
          errorMessageData = null;
        } 
        updateLiveDataRegistration(2, showNameData);
        updateLiveDataRegistration(4, subtitleData);
        updateLiveDataRegistration(12, errorMessageData);
        if (showNameData != null)
          showName = (String)showNameData.getValue(); 
        if (subtitleData != null)
          subtitle = (String)subtitleData.getValue(); 
        if (errorMessageData != null)
          errorMessage = (String)errorMessageData.getValue(); 
      } 
      if ((dirtyFlags & 0x14008L) != 0L) {
        LiveData isPlayingData = (audioModel != null) ? audioModel.getIsPlaying() : null;
        updateLiveDataRegistration(3, isPlayingData);
        if (isPlayingData != null)
          isPlaying = (Boolean)isPlayingData.getValue(); 
      } 
      if ((dirtyFlags & 0x14040L) != 0L) {
        LiveData isLoadingData = (audioModel != null) ? audioModel.getIsLoading() : null;
        updateLiveDataRegistration(6, isLoadingData);
        if (isLoadingData != null)
          isLoading = (Boolean)isLoadingData.getValue(); 
      } 
      if ((dirtyFlags & 0x14100L) != 0L) {
        LiveData isMutedData = (audioModel != null) ? audioModel.getIsMuted() : null;
        updateLiveDataRegistration(8, isMutedData);
        if (isMutedData != null)
          isMuted = (Boolean)isMutedData.getValue(); 
      } 
      if ((dirtyFlags & 0x14400L) != 0L) {
        LiveData timeModelData = (audioModel != null) ? audioModel.getTimeModel() : null;
        updateLiveDataRegistration(10, timeModelData);
        if (timeModelData != null)
          timeModel = (PodcastProgressTimeModel)timeModelData.getValue(); 
      } 
      if ((dirtyFlags & 0x14800L) != 0L) {
        LiveData streamProgressData = (audioModel != null) ? audioModel.getStreamProgress() : null;
        updateLiveDataRegistration(11, streamProgressData);
        if (streamProgressData != null)
          streamProgress = (StreamProgressModel)streamProgressData.getValue(); 
      } 
    } 
    // Each view update below uses the same mask as the read that fills its value, so these
    // defaults reach a view only after that read ran, for instance with a null model or LiveData.
    int visibility = 0;
    int backgroundColor = 0;
    String description = null;
    String heading = null;
    if ((dirtyFlags & 0x182A1L) != 0L) {
      if ((dirtyFlags & 0x18001L) != 0L) {
        LiveData visibilityData = (playlistModel != null) ? playlistModel.getVisibility() : null;
        updateLiveDataRegistration(0, visibilityData);
        // safeUnbox turns a null LiveData or null value into 0, so with no playlist model the card
        // gets visibility 0 (View.VISIBLE) and, below, background color 0.
        visibility = safeUnbox((visibilityData != null) ? (Integer)visibilityData.getValue() : null);
      } 
      if ((dirtyFlags & 0x18020L) != 0L) {
        LiveData backgroundColorData = (playlistModel != null) ? playlistModel.getBackgroundColor() : null;
        updateLiveDataRegistration(5, backgroundColorData);
        backgroundColor = safeUnbox((backgroundColorData != null) ? (Integer)backgroundColorData.getValue() : null);
      } 
      if ((dirtyFlags & 0x18080L) != 0L) {
        LiveData descriptionData = (playlistModel != null) ? playlistModel.getDescription() : null;
        updateLiveDataRegistration(7, descriptionData);
        if (descriptionData != null)
          description = (String)descriptionData.getValue(); 
      } 
      if ((dirtyFlags & 0x18200L) != 0L) {
        LiveData headingData = (playlistModel != null) ? playlistModel.getHeading() : null;
        updateLiveDataRegistration(9, headingData);
        if (headingData != null)
          heading = (String)headingData.getValue(); 
      } 
    } 
    if ((dirtyFlags & 0x18001L) != 0L)
      this.artworkCard.setVisibility(visibility); 
    if ((dirtyFlags & 0x18020L) != 0L)
      this.artworkCard.setCardBackgroundColor(backgroundColor); 
    if ((dirtyFlags & 0x18080L) != 0L)
      TextViewBindingAdapter.setText(this.subtitleText, description); 
    if ((dirtyFlags & 0x18200L) != 0L)
      TextViewBindingAdapter.setText(this.titleText, heading); 
    if ((0x15000L & dirtyFlags) != 0L)
      this.activeAudioView.setErrorMessage(errorMessage); 
    if ((dirtyFlags & 0x14002L) != 0L)
      mBindingComponent.getStreamNameAdapter().setStreamName(this.activeAudioView, streamName); 
    // Only the 0x10000 bit from invalidateAll attaches the listener; LiveData changes never re-run
    // this.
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
    // The error message reaches the view twice: alone through setErrorMessage, and here together
    // with show name and subtitle.
    if ((dirtyFlags & 0x15014L) != 0L)
      ActiveAudioBindingAdapters.setDetails(this.activeAudioView, showName, subtitle, errorMessage); 
  }
  
  /** No BR id of the program names this layout's variables: the fragment sets its view models itself. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  // Flag 0x10000 forces the one-time listener binding on the next pass.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 65536L;
    } 
    requestRebind();
  }
}
