/* Stand-in for a styled-dialog library's button listener (a library that no registry serves). */
package lib.ui.dialogs.styled.listeners;

/** Told when its dialog button is pressed. */
public interface DialogClickListener {
    void onClick();
}
