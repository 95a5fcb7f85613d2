package app.ui.episodes;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import formatting.CarouselSpacing;
import formatting.DurationFormatter;

import recycler.BaseViewHolder;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import podcasts.Episodes;

import app.ui2.ImageViewExtKt;
import app.ui2.ViewExtensionsKt;

import utils.ColorUtilsKt;

/**
 * ViewHolder para um episódio de podcast. Gerencia a renderização
 * do item na RecyclerView.
 */
public final class EpisodeViewHolder extends BaseViewHolder {
    /**
     * Set by the show* methods, and cleared when bind gets another episode. When true, bind keeps
     * the progress view instead of checking the file again.
     */
    public AtomicBoolean downloading;
    public final View clickTarget;
    public final ImageView image;
    public final TextView title;
    public final TextView timeAgo;
    public final TextView duration;
    public final TextView activeAudioText;
    public final ImageButton downloadButton;
    public final RelativeLayout progressLayout;
    public final CircularProgressIndicator progressIndicator;
    public final ImageButton playButton;

    public final Function1<Episodes.Episode, Unit> onItemClicked;
    public final Function0<Unit> onDownloadClicked;
    public final Function0<Unit> onCancelClicked;
    public final Function2<String, String, Boolean> fileChecker;
    public final boolean downloadable;
    private Object boundId;

    public EpisodeViewHolder(View view,
                             Function1<Episodes.Episode, Unit> onItemClicked,
                             Function0<Unit> onDownloadClicked,
                             Function0<Unit> onCancelClicked,
                             Function2<String, String, Boolean> fileChecker,
                             boolean downloadable) {
        super(view);
        this.onItemClicked = onItemClicked;
        this.onDownloadClicked = onDownloadClicked;
        this.onCancelClicked = onCancelClicked;
        this.fileChecker = fileChecker;
        this.downloadable = downloadable;
        clickTarget = view.findViewById(podcasts.Ids.itemContainer);
        downloading = new AtomicBoolean(false);

// inicializa as views com IDs do layout XML: imagem, título, tempo, duração, download, etc
        image = view.findViewById(podcasts.Ids.image);
        title = view.findViewById(podcasts.Ids.title);
        timeAgo = view.findViewById(podcasts.Ids.timeAgo);
        duration = view.findViewById(podcasts.Ids.duration);
        activeAudioText = view.findViewById(podcasts.Ids.activeAudioText);
        downloadButton = view.findViewById(podcasts.Ids.downloadButton);
        progressLayout = view.findViewById(podcasts.Ids.progressLayout);
        progressIndicator = view.findViewById(podcasts.Ids.progressIndicator);
        playButton = view.findViewById(podcasts.Ids.playButton);
    }

    // recebe o item genérico do adaptador
    @Override
    public void onBind(Object item) {
        // The adapter must pass an Episodes.Episode or null, since any other type throws
        // ClassCastException here.
        bind((Episodes.Episode) item);
    }

    /**
     * Every step handles a null episode. The download state is settled first and the empty state
     * last, so non-downloadable and live episodes always end with no controls shown.
     */
    public void bind(Episodes.Episode episode) {
// aplica os tamanhos de fonte
        ColorUtilsKt.applyTextSize(title, 15.0f);
        ColorUtilsKt.applyTextSize(timeAgo, 11.0f);
        ColorUtilsKt.applyTextSize(duration, 11.0f);
        ColorUtilsKt.applyTextSize(activeAudioText, 11.0f);

// preenche os textos: título, tempo relativo, duração formatada
        title.setText(episode != null ? episode.getTitle() : null);
        // This is a Kotlin default-arguments call. Mask 6 sets bits 1 and 2, so the second and
        // third parameters take their defaults and only the publish time is passed.
        String relativeTime = CarouselSpacing.formatTimeAgo$default(new CarouselSpacing(), episode != null ? Long.valueOf(episode.getPublishedAt()) : null, null, null, 6, null);
        timeAgo.setText(relativeTime);
        String formattedTime = DurationFormatter.format(episode != null ? Long.valueOf(episode.getDuration()) : null);
        duration.setText(formattedTime);

// clique no item
        clickTarget.setOnClickListener(clickView -> handleItemClick(EpisodeViewHolder.this, episode, clickView));
// mostra o texto de áudio ativo conforme o episódio
        activeAudioText.setVisibility(episode != null ? ViewExtensionsKt.visibilityOf(episode.isActiveAudio()) : View.GONE);

 // carrega a imagem do episodio (com imagem padrão)
        if (episode != null && episode.hasImage()) {
            ImageView imageView = image;
            ImageViewExtKt.loadImage(imageView, episode.getImageUrl(), true, podcasts.Drawables.placeholder);
        } else {
            image.setImageResource(podcasts.Drawables.placeholder);
        }

// botão de download e clique para cancelar download
        downloadButton.setOnClickListener(clickView -> handleDownloadClick(EpisodeViewHolder.this, clickView));
        progressLayout.setOnClickListener(clickView -> handleCancelClick(EpisodeViewHolder.this, clickView));

        // The flag belongs to the holder, not the episode: a recycled holder bound to another
        // episode drops it and checks that episode's file.
        Object id = episode != null ? episode.getId() : null;
        if (!Objects.equals(id, boundId)) {
            downloading.set(false);
        }
        boundId = id;
// verifica se o arquivo já existe; mostra botão de play se sim, botão download se não
        if(!downloading.get())
        {
            Function2<String,String,Boolean> checker = fileChecker;
            if (checker != null) {
                // Looks in "podcasts/" for the id plus ".mp3", so id 42 checks "42.mp3".
                Boolean exists = checker.invoke("podcasts/", String.valueOf(episode != null ? episode.getId() : null).concat(".mp3"));
                if (exists) {
                    showPlayButton();
                } else {
                    showDownloadButton();
                }

            }
        }
        // Applies the progress view from the flag, so a row that is still downloading keeps its
        // spinner after a rebind.
        if(downloading.get())
        {
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            progressLayout.setVisibility(View.INVISIBLE);
        }

// Se não for baixável, esconde botões
        if (!downloadable) {
            // This also clears the downloading flag, so the next bind checks the file again.
            showEmptyState();
        }
// Se o episódio está "ao vivo", esconde os botões de download.
        if(episode != null) {
            media.AudioData audioData = episode.getAudio();
            if (audioData != null && audioData.isAudioLive())
            {
                showEmptyState();
            }
        }
    }

 // Estados pra mostrar ou não download
    public final void showEmptyState() {
        // Each show* method sets the flag and all three controls, leaving at most one of them
        // visible. INVISIBLE rather than GONE keeps their layout space.
        downloading.set(false);
        downloadButton.setVisibility(View.INVISIBLE);
        progressLayout.setVisibility(View.INVISIBLE);
        playButton.setVisibility(View.INVISIBLE);
    }

    public final void showPlayButton() {
        downloading.set(false);
        progressLayout.setVisibility(View.INVISIBLE);
        downloadButton.setVisibility(View.INVISIBLE);
        playButton.setVisibility(View.VISIBLE);
    }

    public final void showProgress() {
        downloading.set(true);
        playButton.setVisibility(View.INVISIBLE);
        downloadButton.setVisibility(View.INVISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    public final void showDownloadButton() {
        downloading.set(false);
        playButton.setVisibility(View.INVISIBLE);
        progressLayout.setVisibility(View.INVISIBLE);
        downloadButton.setVisibility(View.VISIBLE);
    }
    // Cliques do item e dos botões
    public static void handleItemClick(EpisodeViewHolder this$0, Episodes.Episode episode, View view) {
        // onItemClicked is required, while the download and cancel callbacks may be null.
        this$0.onItemClicked.invoke(episode);
    }

    public static void handleDownloadClick(EpisodeViewHolder this$0, View view) {
        Function0<Unit> callback = this$0.onDownloadClicked;
        if (callback != null) {
            callback.invoke();
        }
        // Sets the flag so a rebind during the download keeps the spinner instead of showing play
        // or download.
        this$0.showProgress();
    }

    public static void handleCancelClick(EpisodeViewHolder this$0, View view) {
        Function0<Unit> callback = this$0.onCancelClicked;
        if (callback != null) {
            callback.invoke();
        }
        // Clears the flag so the next bind checks the file again.
        this$0.showDownloadButton();
    }
}
