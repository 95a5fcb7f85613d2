package episode

import com.lormeria.fourier.background.service.FourierPlayerServiceBinder

/** The ShowEpisodeDao built over the player service binder and its Config. */
class ShowEpisodeDaoImpl(val playerServiceBinder: FourierPlayerServiceBinder, val config: Config) : ShowEpisodeDao {
    class Config
}
